#!/usr/bin/env bash
# Local stand-in for the hosted Parse backend of the PSST app: starts or stops a private
# PostgreSQL cluster (Debian package) and parse-server (index.js) on http://localhost:$PARSE_PORT/parse/.
# Usage: backend.sh start|stop|run CMD...   (run: start, CMD, stop, CMD's exit code; as root; PostgreSQL itself runs as the 'postgres' user)
# Env: BACKEND_DIR (data, logs, pids; default <project>/target/backend), PGPORT (54329), PARSE_PORT (1337).
set -euo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
WORK="${BACKEND_DIR:-$HERE/../../target/backend}"
PGPORT="${PGPORT:-54329}"
PARSE_PORT="${PARSE_PORT:-1337}"
PGDATA_DIR="$WORK/pgdata"
PID_FILE="$WORK/parse-server.pid"
LOG="$WORK/parse-server.log"

pgbin() { ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1; }
as_postgres() { runuser -u postgres -- "$@"; }

start() {
  if [ -z "$(pgbin)" ]; then
    apt-get update -q >/dev/null
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql >/dev/null
  fi
  local bin; bin="$(pgbin)"
  mkdir -p "$WORK"
  WORK="$(cd "$WORK" && pwd)"; PGDATA_DIR="$WORK/pgdata"; PID_FILE="$WORK/parse-server.pid"; LOG="$WORK/parse-server.log"
  if [ ! -s "$PGDATA_DIR/PG_VERSION" ]; then
    mkdir -p "$PGDATA_DIR"; chown postgres:postgres "$PGDATA_DIR"; chmod 700 "$PGDATA_DIR"
    as_postgres "$bin/initdb" -D "$PGDATA_DIR" -U postgres -A trust -E UTF8 --no-locale >/dev/null
  fi
  if ! as_postgres "$bin/pg_ctl" -D "$PGDATA_DIR" status >/dev/null 2>&1; then
    as_postgres "$bin/pg_ctl" -D "$PGDATA_DIR" -l "$PGDATA_DIR/server.log" -w start \
      -o "-p $PGPORT -c listen_addresses=localhost -c unix_socket_directories=''" >/dev/null
  fi
  if ! "$bin/psql" -qtA -h localhost -p "$PGPORT" -U postgres -c "SELECT 1 FROM pg_roles WHERE rolname='parse'" | grep -q 1; then
    "$bin/psql" -q -h localhost -p "$PGPORT" -U postgres -c "CREATE ROLE parse LOGIN PASSWORD 'parse'" \
         -c "CREATE DATABASE parse OWNER parse" >/dev/null
  fi
  echo "postgres up on localhost:$PGPORT"

  if [ -s "$PID_FILE" ] && kill -0 "$(cat "$PID_FILE")" 2>/dev/null; then
    echo "parse-server already running (pid $(cat "$PID_FILE"))"
    return
  fi
  [ -d "$HERE/node_modules" ] || (cd "$HERE" && npm ci --no-audit --no-fund --loglevel=error)
  PARSE_DATA_DIR="$WORK/parse-data" PARSE_PORT="$PARSE_PORT" \
  DATABASE_URI="postgres://parse:parse@localhost:$PGPORT/parse" \
    nohup node "$HERE/index.js" >"$LOG" 2>&1 &
  echo $! >"$PID_FILE"
  for _ in $(seq 1 240); do
    curl -sf "http://localhost:$PARSE_PORT/__test/health" >/dev/null && break
    kill -0 "$(cat "$PID_FILE")" 2>/dev/null || { cat "$LOG"; exit 1; }
    sleep 0.25
  done
  curl -sf "http://localhost:$PARSE_PORT/__test/health" >/dev/null || { cat "$LOG"; exit 1; }
  echo "parse-server up on http://localhost:$PARSE_PORT/parse/ (pid $(cat "$PID_FILE"), log $LOG)"
}

stop() {
  if [ -s "$PID_FILE" ]; then
    local pid; pid="$(cat "$PID_FILE")"
    if kill "$pid" 2>/dev/null; then
      for _ in $(seq 1 40); do kill -0 "$pid" 2>/dev/null || break; sleep 0.25; done
    fi
    rm -f "$PID_FILE"
  fi
  local bin; bin="$(pgbin)"
  if [ -n "$bin" ] && [ -s "$PGDATA_DIR/postmaster.pid" ]; then
    as_postgres "$bin/pg_ctl" -D "$PGDATA_DIR" -m fast -w stop >/dev/null 2>&1 || true
  fi
  echo "backend stopped"
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  run) shift; start; rc=0; "$@" || rc=$?; stop; exit $rc ;;
  *) echo "usage: $0 start|stop|run CMD..." >&2; exit 2 ;;
esac
