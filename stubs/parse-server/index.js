// Local stand-in for the hosted Parse backend of the PSST app: parse-server on PostgreSQL,
// local files, and a push adapter that records what it would send (no GCM here). Under /twitter/
// it also stands in for the Twitter API (see twitterStandIn below).
/* global Parse */ // set by parse-server, initialized with the keys below
'use strict';
const path = require('path');
const fs = require('fs');

const env = (k, d) => (process.env[k] !== undefined && process.env[k] !== '' ? process.env[k] : d);
const DATA_DIR = path.resolve(env('PARSE_DATA_DIR', path.join(__dirname, '..', '..', 'target', 'backend', 'parse-data')));
fs.mkdirSync(DATA_DIR, { recursive: true });
process.chdir(DATA_DIR); // FSFilesAdapter writes ./files, parse-server's first logger ./logs
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

const PORT = Number(env('PARSE_PORT', '1337'));
const MOUNT = '/parse';
// The app sends the string resources parse_application_id / parse_client_id.
const APP_ID = env('PARSE_APP_ID', 'appId');
const CLIENT_KEY = env('PARSE_CLIENT_KEY', 'clientKey');
const MASTER_KEY = env('PARSE_MASTER_KEY', 'masterKey');

// Push adapter that only records what it is asked to send (parse-server's PushAdapter interface).
const pushes = [];
const recordingPushAdapter = {
  getValidPushTypes: () => ['android', 'ios'],
  send(body, installations, pushStatusId) {
    pushes.push({ at: new Date().toISOString(), body, pushStatusId,
      installations: installations.map(i => ({ objectId: i.objectId, installationId: i.installationId,
        deviceType: i.deviceType, deviceToken: i.deviceToken, channels: i.channels,
        user: i.user && i.user.objectId })) });
    return Promise.resolve(installations.map(i => ({ transmitted: true,
      device: { deviceType: i.deviceType, deviceToken: i.deviceToken } })));
  },
};

// No internet here: accept Facebook/Twitter authData without calling their APIs.
const ok = () => Promise.resolve();
const acceptAnyAuthData = { module: { validateAuthData: ok, validateAppId: ok, validateSetUp: ok,
  validateLogin: ok, validateUpdate: ok, validateOptions: () => {} } };
// 9.x's twitter adapter also insists on an OAuth "code" in beforeFind (not overridable by options);
// the old SDK sends {id, screen_name, auth_token, ...}: let that through too.
Object.getPrototypeOf(require('parse-server/lib/Adapters/Auth/twitter').default).beforeFind = ok;

const server = new ParseServer({
  databaseURI: env('DATABASE_URI', 'postgres://parse:parse@localhost:54329/parse'),
  appId: APP_ID,
  clientKey: CLIENT_KEY,
  masterKey: MASTER_KEY,
  serverURL: `http://localhost:${PORT}${MOUNT}`,
  cloud: path.join(__dirname, 'cloud', 'main.js'),
  filesAdapter: new FSFilesAdapter(),
  push: { adapter: recordingPushAdapter },
  // Behave like the old hosted Parse defaults the app was written against:
  allowClientClassCreation: true,            // classes appear on first client save
  enforcePrivateUsers: false,                 // _User rows keep public read (include("sender"))
  fileUpload: { enableForPublic: true, enableForAnonymousUser: true, enableForAuthenticatedUser: true },
  auth: { facebook: acceptAnyAuthData, twitter: acceptAnyAuthData },
  logLevel: env('PARSE_LOG_LEVEL', 'warn'),
  logsFolder: path.join(DATA_DIR, 'logs'),
});

// Columns the app's queries name before any object sets them (schema.js), added through the
// schema API so class-level permissions stay open like old hosted Parse; then ParseConfig defaults.
async function seed() {
  for (const def of require('./schema.js')) {
    const schema = new Parse.Schema(def.className);
    const existing = await schema.get().catch(() => null);
    const missing = Object.keys(def.fields).filter(f => !existing || !existing.fields[f]);
    for (const f of missing) schema.addField(f, def.fields[f].type, def.fields[f]);
    if (def.classLevelPermissions) schema.setCLP(def.classLevelPermissions);
    if (!existing) await schema.save();
    else if (missing.length) await schema.update();
  }
  const config = await Parse.Config.get({ useMasterKey: true });
  const defaults = {
    AndroidMinVersion: '1',
    // The emotion picker shows 20 entries.
    emotions: '😀,😂,😍,😘,😎,😉,😊,😢,😭,😡,😱,😳,😏,😴,🤔,🙄,👍,👎,👏,❤️',
    sendUnencrypted: true,
  };
  const missing = Object.keys(defaults).filter(k => config.get(k) === undefined);
  if (missing.length) await Parse.Config.save(Object.fromEntries(missing.map(k => [k, defaults[k]])));
}

// ---- Twitter API stand-in ----------------------------------------------------------------------
// Stands in for the Twitter API that the app's TwitterAuth/OAuthDialog reach through signpost and
// twitter4j (twitter4j.properties points them here): OAuth 1.0a sign-in, where the authorization
// page allows at once and redirects to the app's callback, then verify_credentials and
// statuses/update. Signatures are not checked. Each sign-in is a new Twitter user; a status that
// user already posted is refused with Twitter's error 187.
function twitterStandIn() {
  const router = express.Router();
  const requests = new Map(); // request token -> callback address
  const accounts = new Map(); // access token -> { user, statuses }
  let count = 0;
  const oauth = (req, key) => {
    const m = new RegExp(`${key}="([^"]*)"`).exec(req.get('Authorization') || '');
    return m ? decodeURIComponent(m[1]) : undefined;
  };
  const form = (res, fields) => res.type('application/x-www-form-urlencoded').send(new URLSearchParams(fields).toString());
  const error = (res, status, code, message) => res.status(status).json({ errors: [{ code, message }] });
  const signedIn = (req, res, next) => {
    req.account = accounts.get(oauth(req, 'oauth_token'));
    if (req.account) next(); else error(res, 401, 89, 'Invalid or expired token.');
  };

  router.post('/oauth/request_token', (req, res) => {
    count += 1;
    requests.set(`request-${count}`, oauth(req, 'oauth_callback'));
    form(res, { oauth_token: `request-${count}`, oauth_token_secret: `request-secret-${count}`, oauth_callback_confirmed: 'true' });
  });
  router.get('/oauth/authorize', (req, res) => {
    const callback = requests.get(req.query.oauth_token);
    if (!callback) return res.status(401).send('Invalid request token.');
    res.redirect(`${callback}?${new URLSearchParams({ oauth_token: req.query.oauth_token, oauth_verifier: `verifier-${req.query.oauth_token}` })}`);
  });
  router.post('/oauth/access_token', (req, res) => {
    const token = oauth(req, 'oauth_token');
    if (!requests.delete(token) || oauth(req, 'oauth_verifier') !== `verifier-${token}`) return res.status(401).send('Invalid request token.');
    count += 1;
    const user = { id: count, id_str: String(count), name: `Twitter User ${count}`, screen_name: `user${count}` };
    accounts.set(`${count}-access`, { user, statuses: new Set() });
    form(res, { oauth_token: `${count}-access`, oauth_token_secret: `access-secret-${count}`, user_id: user.id_str, screen_name: user.screen_name });
  });
  router.get('/1.1/account/verify_credentials.json', signedIn, (req, res) => res.json(req.account.user));
  router.post('/1.1/statuses/update.json', signedIn, express.urlencoded({ extended: false }), (req, res) => {
    const { user, statuses } = req.account;
    if (statuses.has(req.body.status)) return error(res, 403, 187, 'Status is a duplicate.');
    statuses.add(req.body.status);
    count += 1;
    res.json({ id: count, id_str: String(count), text: req.body.status, user });
  });
  return router;
}
// ---- end of the Twitter API stand-in -----------------------------------------------------------

let ready = false;
async function main() {
  await server.start();
  const app = express();
  // Hosted Parse had a "client push enabled" switch; parse-server requires the master key for
  // POST /push. Emulate the switch for requests that carry the right app id and client key.
  app.use(`${MOUNT}/push`, (req, res, next) => {
    if (req.method === 'POST' && req.get('X-Parse-Application-Id') === APP_ID &&
        req.get('X-Parse-Client-Key') === CLIENT_KEY && !req.get('X-Parse-Master-Key')) {
      req.headers['x-parse-master-key'] = MASTER_KEY;
    }
    next();
  });
  // Test hooks: what the push adapter recorded; ready once seeded.
  app.get('/__test/pushes', (req, res) => res.json(pushes));
  app.get('/__test/health', (req, res) => res.status(ready ? 200 : 503).json({ ok: ready }));
  app.use('/twitter', twitterStandIn());
  app.use(MOUNT, server.app);
  const http = app.listen(PORT, 'localhost');
  await new Promise(resolve => http.once('listening', resolve));
  await seed();
  ready = true;
  console.log(`parse-server ${require('parse-server/package.json').version} ready on http://localhost:${PORT}${MOUNT}/`);
  const stop = () => http.close(() => server.handleShutdown().then(() => process.exit(0)));
  process.on('SIGTERM', stop); process.on('SIGINT', stop);
}
main().catch(e => { console.error(e); process.exit(1); });
