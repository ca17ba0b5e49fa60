/*
 * Abstract base that holds the shared collaborators of a controller (context, stores, session
 * model, settings and configuration) and fixes the lifecycle methods each concrete controller must
 * supply.
 */
package com.melribex.psst.controller;

import android.content.Context;

import com.melribex.psst.config.PropertiesConfig;
import com.melribex.psst.session.Session;
import com.melribex.psst.services.BaseQueryService;
import com.melribex.psst.services.store.AbstractStore;
import com.melribex.psst.settings.SettingsStore;

abstract public class BaseController {

    protected Context context;
    protected AbstractStore queryService;
    protected BaseQueryService dataObjectService;
    public Session model;
    protected SettingsStore dataPersistence;
    protected PropertiesConfig propertiesConfig;

    /**
     * Stores each reference as given, with no null checks. Subclass field initializers run after
     * this constructor, so they can already read these fields.
     */
    public BaseController(Context context, AbstractStore queryService, BaseQueryService dataObjectService, Session model, SettingsStore dataPersistence, PropertiesConfig propConfig) {
        this.context = context;
        this.queryService = queryService;
        this.dataObjectService = dataObjectService;
        this.model = model;
        this.dataPersistence = dataPersistence;
        propertiesConfig = propConfig;
    }

    abstract public void initialize();

    abstract public void release();

    abstract public void openScreen(Class activity);

}
