package com.melribex.psst.services.queries;

import com.melribex.psst.model.NetworkListener;

/**
 * Name and SQL pair parsed from XML. The SQL may hold "?" placeholders for BaseQueryService.
 */
public class NamedQuery implements NetworkListener {

    private String name;
    private String sql;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }
}
