package com.melribex.psst.services.store;

import com.melribex.psst.dao.sqlite.SqliteDatabaseHelper;
import com.melribex.psst.services.BaseQueryService;

/**
 * Gives subclasses the query service and the database helper.
 */
public abstract class AbstractStore {

    protected BaseQueryService queryService;
    protected SqliteDatabaseHelper database;

    public AbstractStore(BaseQueryService queryService, SqliteDatabaseHelper database) {
        this.queryService = queryService;
        this.database = database;
    }
}
