/*
 * Describes a database for SqliteDatabaseHelper. Subclasses supply its name and version and create
 * the core and auxiliary tables, while this class creates the Settings table. On create the helper
 * calls the settings, core and auxiliary steps in that order. On upgrade it calls preUpgrade then
 * postUpgrade, which do nothing unless overridden.
 */
package com.melribex.psst.schema;

import android.database.sqlite.SQLiteDatabase;

import com.melribex.psst.dao.sqlite.SqliteDatabaseHelper;
import com.melribex.psst.services.queries.NamedQueryRegistry;

public abstract class TableSchema {

    protected NamedQueryRegistry namedQueries;

    public TableSchema(final NamedQueryRegistry namedQueries) {
        this.namedQueries = namedQueries;
    }

    public abstract String getName();
    /**
     * Passed to SQLiteOpenHelper as the version; raising it makes the next open run the upgrade
     * hooks.
     */
    public abstract int getVersion();
    public abstract void createCoreTables(SqliteDatabaseHelper helper, SQLiteDatabase db);
    public abstract void createAuxiliaryTables(SqliteDatabaseHelper helper, SQLiteDatabase db);

    public void preUpgrade(SqliteDatabaseHelper helper, SQLiteDatabase db, int oldVersion, int newVersion) {
        // For subclass use if needed
    }

    public void postUpgrade(SqliteDatabaseHelper helper, SQLiteDatabase db, int oldVersion, int newVersion) {
        // For subclass use if needed
    }

    public void createSettingsTable(SqliteDatabaseHelper helper, SQLiteDatabase db) {

        // Runs on the db handed to onCreate, because calling getWritableDatabase from inside
        // onCreate fails as a recursive open.
        helper.execute("create table [Settings] (\n" +
                "    [Name] varchar(150),\n" +
                "    [Value] varchar(250),\n" +
                "    [Type] varchar(150),\n" +
                "    [Viewable] int,\n" +
                "    [CategoryRK] varchar(150),\n" +
                "    [LabelRK] varchar(150),\n" +
                "    [EntriesRK] varchar(150),\n" +
                "    [EntryValuesRK] varchar(150)\n" +
                ");", db);


    }
}
