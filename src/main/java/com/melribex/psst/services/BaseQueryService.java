package com.melribex.psst.services;

import android.content.ContentValues;
import android.database.Cursor;

import com.melribex.psst.exceptions.NamedQueryNotFoundException;
import com.melribex.psst.dao.sqlite.SqliteDatabaseHelper;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.services.store.ObjectRegistry;
import com.melribex.psst.services.queries.NamedQueryRegistry;
import com.melribex.psst.util.SqlValueFormatter;

import java.util.Date;
import java.text.SimpleDateFormat;

/**
 * Base for SQL services. Statements come from the named-query registry or from the caller, and
 * their "?" placeholders are filled in by formatQuery.
 */
public abstract class BaseQueryService {

    protected NamedQueryRegistry namedQueries;
    protected SqliteDatabaseHelper database;
    protected final ObjectRegistry registry;

    public BaseQueryService(NamedQueryRegistry namedQueries, SqliteDatabaseHelper database, ObjectRegistry registry) {
        ErrorLogger.logDebug(this, "new BaseQueryService()");

        this.namedQueries = namedQueries;
        this.database = database;
        this.registry = registry;
    }

    /**
     * Throws NamedQueryNotFoundException when no query is registered under key. It does not run
     * any SQL in that case.
     */
    public Cursor queryNamed(String key, Object... params) throws NamedQueryNotFoundException {
        ErrorLogger.logDebug(this, "executeNamedQuery()");

        String sql = resolveNamedQuery(key, params);
        return database.rawQuery(sql);
    }

    private String resolveNamedQuery(String key, Object... params) throws NamedQueryNotFoundException {
        return formatQuery(namedQueries.getQuery(key), params);
    }

    /**
     * Each "?" in sql, from left to right, takes the next param as rendered by
     * SqlValueFormatter.toSqlLiteral. A null params array returns sql unchanged. Fewer params than
     * "?" makes String.format throw. Extra params are ignored.
     */
    private String formatQuery(String sql, Object... params) {
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                // Writes into the caller's varargs array, so afterwards the array holds the
                // literals and not the original values.
                params[i] = SqlValueFormatter.toSqlLiteral(params[i]);
            }

            // "%" is hidden as "@@PERCENT@@" first so that String.format does not read it as a
            // format specifier. For example, "name like 'a%' and id = ?" keeps its "a%".
            sql = String.format(sql.replaceAll("%", "@@PERCENT@@").replaceAll("\\?", "%s"), params).replaceAll("@@PERCENT@@", "%");
        }

        return sql;
    }

    public void executeNamedUpdate(String key, Object... params) throws NamedQueryNotFoundException {
        ErrorLogger.logDebug(this, "executeNamedQueryUpdate()");

        String sql = resolveNamedQuery(key, params);
        database.execute(sql);
    }

    public Cursor query(String sql, Object... params) {
        ErrorLogger.logDebug(this, "executeQuery()");

        sql = formatQuery(sql, params);
        return database.rawQuery(sql);
    }

    public void executeUpdate(String sql, Object... params) {
        ErrorLogger.logDebug(this, "executeQueryUpdate()");

        sql = formatQuery(sql, params);
        database.execute(sql);
    }

    /**
     * String.format renders a null id as "null", giving "where id = null".
     */
    public Cursor queryById(String tableName, Integer id) {
        ErrorLogger.logDebug(this, "getById()");

        String sql = String.format("Select * from %s where id = %s", tableName, id);
        return database.rawQuery(sql);
    }

    /**
     * values are paired with fieldNames by position.
     */
    public Long insert(String tableName, String[] fieldNames, Object... values) {
        ErrorLogger.logDebug(this, "insert()");

        ContentValues contentValues = toContentValues(fieldNames, values);
        return database.insert(tableName, contentValues);
    }

    /**
     * values[i] is stored under fieldNames[i], so fieldNames must be at least as long as values.
     * Every value is stored as a String, and null stays null.
     */
    private ContentValues toContentValues(String[] fieldNames, Object... values) {
        ContentValues contentValues = new ContentValues();

        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                String convertedToString;
                if (value instanceof Date) {
                    // A new formatter per value means no SimpleDateFormat instance is shared. It
                    // formats in the default time zone.
                    convertedToString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value);
                } else if (value != null) {
                    convertedToString = value.toString();
                } else {
                    convertedToString = null;
                }
                contentValues.put(fieldNames[i], convertedToString);
            }
        }

        return contentValues;
    }
}
