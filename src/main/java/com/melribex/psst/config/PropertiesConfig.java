/*
 * Loads key/value settings once, at construction, from the app's bundled asset file
 * properties.properties, and answers lookups from that in-memory copy. The public string constants
 * are the keys callers pass to getProperty, so each one must match a key in that asset exactly.
 */
package com.melribex.psst.config;

import android.content.Context;

import com.melribex.psst.util.AssetUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesConfig {

    public static final String databaseInitializer = "DATABASE_INITIALIZER";
    public static final String queryService = "QUERY_SERVICE";
    public static final String dataObjectService = "DATA_OBJECT_SERVICE";
    public static final String model = "MODEL";
    public static final String controller = "CONTROLLER";
    public static final String initializeChartGenerator = "INITIALIZE_CHART_GENERATOR";
    public static final String initializeCurrencyConverter = "INITIALIZE_CURRENCY_CONVERTER";
    public static final String initializeDataPersistence = "INITIALIZE_DATA_PERSISTENCE";
    public static final String chartGenerator = "CHART_GENERATOR";
    public static final String initializeWidgetService = "INITIALIZE_WIDGET_SERVICE";
    public static final String widgetService = "WIDGET_SERVICE";
    public static final String initializeMediaService = "INITIALIZE_MEDIA_SERVICE";
    public static final String mediaService = "MEDIA_SERVICE";
    public static final String initializeFacebookService = "INITIALIZE_FACEBOOK_SERVICE";
    public static final String initializeTwitterService = "INITIALIZE_TWITTER_SERVICE";
    public static final String initializeGooglePlusService = "INITIALIZE_GOOGLE_PLUS_SERVICE";
    public static final String initializeInstagramService = "INITIALIZE_INSTAGRAM_SERVICE";
    public static final String initializeSettings = "INITIALIZE_SETTINGS";
    public static final String initializeParseService = "INITIALIZE_PARSE_SERVICE";
    /**
     * Filled only in the constructor and never reloaded, so changes to the asset need a new
     * instance.
     */
    private Properties properties;

    public PropertiesConfig(Context context) throws IOException {
        InputStream stream = AssetUtils.openAsset("properties.properties", context);
        try {
            properties = new Properties();
            properties.load(stream);
        } finally {
            // Closed in finally so the asset stream is freed even when parsing throws; the
            // IOException still reaches the caller.
            stream.close();
        }
    }

    public String getProperty(String key) {
        // Returns null for a key absent from the asset, including any constant above that the file
        // leaves out.
        return properties.getProperty(key);
    }

}
