package com.melribex.psst.dao.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melribex.psst.dao.Database;
import com.melribex.psst.schema.TableSchema;
import com.melribex.psst.logging.ErrorLogger;

public class SqliteDatabaseHelper extends SQLiteOpenHelper implements Database {

    TableSchema schema;

    public SqliteDatabaseHelper(final Context context, TableSchema schema) {
        // The file name and version come from the schema. A version above the stored one calls
        // onUpgrade, and one below calls onDowngrade.
        super(context, schema.getName(), null, schema.getVersion());
        this.schema = schema;
    }

    public void execute(String sql) {
        // Inside onCreate or onUpgrade, use the overload that takes db. Calling
        // getWritableDatabase from those callbacks throws because the open is recursive.
        execute(sql, getWritableDatabase());
    }

    public void execute(String sql, SQLiteDatabase db) {
        db.execSQL(sql);
    }

    public Cursor rawQuery(String sql) {
        return rawQuery(sql, null);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return getWritableDatabase().rawQuery(sql, selectionArgs);
    }

    public long insert(String table, ContentValues contentValues) {
        return insert(table, contentValues, getWritableDatabase());
    }

    public long insert(String table, ContentValues contentValues, SQLiteDatabase db) {
        return db.insert(table, null, contentValues);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // Settings, core and auxiliary tables are created in that order, and a failure skips the
        // later steps. The failure is reported and thrown again, so the open rolls back without
        // storing the version, and the next open calls onCreate again.
        try {
            schema.createSettingsTable(this, db);
            schema.createCoreTables(this, db);
            schema.createAuxiliaryTables(this, db);

        } catch (Exception e) {

            ErrorLogger.reportErrorWhenOnline(this, new Exception("Unable to create tables!!", e));
            throw new IllegalStateException("Unable to create tables!!", e);
        }
    }

    /**
     * Overriding this stops SQLiteOpenHelper from throwing when the schema version is lower than
     * the stored one.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades are ignored
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        try {

            // preUpgrade always runs before postUpgrade, inside the same upgrade transaction. A
            // failure is reported and thrown again, so the upgrade rolls back with the old version.
            schema.preUpgrade(this, db, oldVersion, newVersion);

            schema.postUpgrade(this, db, oldVersion, newVersion);

        } catch (Exception e) {

            ErrorLogger.reportErrorWhenOnline(this, new Exception("Unable to upgrade database!!", e));
            throw new IllegalStateException("Unable to upgrade database!!", e);
        }

    }

    public Cursor queryAll(String table, String[] columns) {
        return queryOrdered(table, columns, null);
    }

    public Cursor queryOrdered(String table, String[] columns, String orderBy) {
        return query(table, columns, null, null, orderBy, null);
    }

    public Cursor queryOrderedLimited(String table, String[] columns, String orderBy, String limit) {
        return query(table, columns, null, null, orderBy, limit);
    }

    public Cursor querySelection(String table, String[] columns, String selection, String[] selectionArgs) {
        return query(table, columns, selection, selectionArgs, null, null);
    }

    /**
     * The caller must close the returned cursor. A null orderBy or limit means no ordering or no
     * limit.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {

        SQLiteDatabase db = getWritableDatabase();
        return db.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
    }

}
