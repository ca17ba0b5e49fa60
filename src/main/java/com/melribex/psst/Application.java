/*
 * Starts the app process by filling a set of public static singletons in onCreate, so other
 * classes reach shared services through Application's fields and getContext() rather than having
 * them passed in. onCreate runs its steps in a fixed order: application context, preferences, view
 * state, analytics, activity manager, properties, offline save queue, user session and controller,
 * then optional social services, sync, media, Parse setup and an image cache check. Each optional
 * block is gated by a property read from the loaded properties, so properties must exist before
 * those checks. All steps share one try block, so a failure stops the sequence and leaves every
 * later field unassigned, and the exception goes to ErrorLogger.reportErrorWhenOnline.
 */
package com.melribex.psst;

import android.content.Context;
import android.preference.PreferenceManager;

import com.melribex.psst.config.PropertiesConfig;
import com.melribex.psst.controller.ParseController;
import com.melribex.psst.dao.sqlite.SqliteDatabaseHelper;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.session.UserSession;
import com.melribex.psst.parse.ConfigManager;
import com.melribex.psst.parse.OfflineSaveQueue;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.EncryptedPsstComment;
import com.melribex.psst.parse.model.Installation;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.PsstComment;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.parse.model.UserSecret;
import com.melribex.psst.services.BaseQueryService;
import com.melribex.psst.services.PreferenceStore;
import com.melribex.psst.services.analytics.AnalyticsTracker;
import com.melribex.psst.services.media.MediaService;
import com.melribex.psst.services.media.MediaSessionManager;
import com.melribex.psst.services.network.NetworkService;
import com.melribex.psst.services.queries.NamedQueryRegistry;
import com.melribex.psst.services.social.FacebookService;
import com.melribex.psst.services.social.FacebookLoginService;
import com.melribex.psst.services.social.GoogleService;
import com.melribex.psst.services.social.GooglePostTracker;
import com.melribex.psst.services.social.InstagramService;
import com.melribex.psst.services.social.twitter.TwitterAuth;
import com.melribex.psst.services.social.twitter.TwitterService;
import com.melribex.psst.services.store.AbstractStore;
import com.melribex.psst.services.store.EventListeners;
import com.melribex.psst.services.store.ObjectRegistry;
import com.melribex.psst.services.sync.ParseSync;
import com.melribex.psst.settings.SettingsStore;
import com.melribex.psst.util.LaunchCounter;
import com.melribex.psst.util.NetworkUtils;
import com.melribex.psst.util.TimeInterval;
import com.melribex.psst.view.StateHolder;
import com.melribex.psst.view.manager.ActivityManager;
import com.parse.Parse;
import com.parse.ParseACL;
import com.parse.ParseCrashReporting;
import com.parse.ParseFacebookUtils;
import com.parse.ParseObject;
import com.parse.ParseTwitterUtils;
import com.parse.ParseUser;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;

public class Application extends android.app.Application {

    /**
     * These static handles are null until onCreate assigns them, so code that runs before
     * onCreate, or after startup failed part way, sees null.
     */
    public static PreferenceStore preferences;
    public static BaseQueryService service;
    public static ParseController controller;
    public static SqliteDatabaseHelper model;
    public static UserSession userSession;
    public static AbstractStore dataFactory;
    public static SettingsStore dataStore;
    public static StateHolder viewState;
    public static AnalyticsTracker analyticsTracker;
    public static ParseSync dirtyManager;
    public static NetworkService networkService;
    public static MediaService mediaService;
    /**
     * Assigned only inside the Parse block of onCreate, so it stays null when
     * INITIALIZE_PARSE_SERVICE is not "true".
     */
    public static ConfigManager configManager;
    public static OfflineSaveQueue objectPersistenceManager;
    /**
     * Each social service below is created only when its own property flag is "true". Facebook,
     * Twitter and Google fields are set in pairs, Instagram alone, and any field whose flag is off
     * stays null.
     */
    public static FacebookService facebookService;
    public static TwitterAuth twitterAuth;
    public static GoogleService googlePlusService;
    public static InstagramService instagramService;
    public static FacebookLoginService facebookLoginService;
    public static TwitterService twitterService;
    public static GooglePostTracker googlePostTracker;

    public static PropertiesConfig properties;
    public static NamedQueryRegistry namedQueries;
    public static ObjectRegistry objectRegistry;
    /**
     * The four event hubs are final and built when the class loads, so they exist before onCreate
     * runs and cannot be reassigned.
     */
    public static final EventListeners psstEvents = new EventListeners();
    public static final EventListeners friendEvents = new EventListeners();
    public static final EventListeners messageEvents = new EventListeners();
    public static final EventListeners userEvents = new EventListeners();
    /**
     * Set in onCreate just before ActivityManager is built from it.
     */
    public static Application instance;

	public static final String TAG = "PSST";
    /**
     * Compile-time copy of BuildConfig.DEBUG, which is false in the shown build config, so code
     * guarded by it does not run.
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    /**
     * Application context, kept for static access through getContext().
     */
    static private Context appContext;

    public static ActivityManager activityManager;

    /**
     * Returns null until onCreate has stored the application context.
     */
    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            ErrorLogger.logDebug(this, "!!! Start Initializing Application !!!");
            // Stored first because the preference store and the properties loader below are built
            // from this context.
            appContext = getApplicationContext();
            preferences = new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(appContext));
            viewState = new StateHolder();
            analyticsTracker = new AnalyticsTracker();
            // Must be set before the next step, since ActivityManager receives instance; moving
            // this line later would pass null.
            instance = this;
            ErrorLogger.logDebug(this, "Initializing Activity Manager");
            activityManager = new ActivityManager(instance);
            ErrorLogger.logDebug(this, "Initializing Application Properties");
            // Properties must load here, ahead of every flag check below that reads them.
            properties = new PropertiesConfig(appContext);
            ErrorLogger.logDebug(this, "Initializing ObjectPersistenceManager");
            objectPersistenceManager = new OfflineSaveQueue();
            ErrorLogger.logDebug(this, "Initializing Model");
            userSession = new UserSession();
            ErrorLogger.logDebug(this, "Initializing Controller");
            controller = new ParseController(appContext, dataFactory, service, userSession, dataStore, properties);
            controller.release();
            // Boolean.parseBoolean is true only for "true" in any letter case, so a missing
            // property (null) or a value such as "yes" or "1" leaves both Facebook services null.
            if (Boolean.parseBoolean(properties.getProperty("INITIALIZE_FACEBOOK_SERVICE"))) {
                ErrorLogger.logDebug(this, "Initializing Facebook Service");
                facebookService = new FacebookService(analyticsTracker);
                facebookLoginService = new FacebookLoginService(analyticsTracker);
            }
            if (Boolean.parseBoolean(properties.getProperty("INITIALIZE_TWITTER_SERVICE"))) {
                ErrorLogger.logDebug(this, "Initializing Twitter Service");
                twitterAuth = new TwitterAuth(analyticsTracker);
                twitterService = new TwitterService(analyticsTracker);
            }
            if (Boolean.parseBoolean(properties.getProperty("INITIALIZE_GOOGLE_PLUS_SERVICE"))) {
                ErrorLogger.logDebug(this, "Initializing Google Plus Service");
                googlePlusService = new GoogleService(analyticsTracker);
                googlePostTracker = new GooglePostTracker(analyticsTracker);
            }
            if (Boolean.parseBoolean(properties.getProperty("INITIALIZE_INSTAGRAM_SERVICE"))) {
                ErrorLogger.logDebug(this, "Initializing Instagram Service");
                instagramService = new InstagramService(analyticsTracker);
            }
            ErrorLogger.logDebug(this, "Initializing Dirty Manager");
            dirtyManager = new ParseSync();
            ErrorLogger.logDebug(this, "Initializing Media Service");
            mediaService = new MediaSessionManager(appContext);

            // Parse setup runs only when this flag is "true". With it off, configManager stays
            // unset and no ParseObject subclasses are registered here.
            if(Boolean.parseBoolean(properties.getProperty("INITIALIZE_PARSE_SERVICE"))) {
                // Crash reporting is enabled before Parse.initialize, the order the Parse SDK
                // requires.
                ParseCrashReporting.enable(this);
                // Application id, client key and server URL all come from string resources.
                Parse.initialize(new Parse.Configuration.Builder(this).applicationId(getString(R.string.parse_application_id)).clientKey(getString(R.string.parse_client_id)).server(getString(R.string.parse_server_url)).build());
                ParseFacebookUtils.initialize(getString(R.string.facebook_app_id));
                ParseTwitterUtils.initialize(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret));
                ParseACL defaultAcl;
                // With a signed-in user the default ACL starts from that user's own read and write
                // access; otherwise it starts with no grants.
                if (ParseUser.getCurrentUser() != null) {
                    defaultAcl = new ParseACL(ParseUser.getCurrentUser());
                } else {
                    defaultAcl = new ParseACL();
                }
                // In both cases anyone may read but not write, and passing true to setDefaultACL
                // also grants the current user access on each new object.
                defaultAcl.setPublicReadAccess(true);
                defaultAcl.setPublicWriteAccess(false);
                ParseACL.setDefaultACL(defaultAcl, true);

                // Registering these subclasses lets Parse return them as their own types rather
                // than as plain ParseObject.
                ParseObject.registerSubclass(Installation.class);
                ParseObject.registerSubclass(Psst.class);
                ParseObject.registerSubclass(EncryptedPsst.class);
                ParseObject.registerSubclass(PsstComment.class);
                ParseObject.registerSubclass(EncryptedPsstComment.class);
                ParseObject.registerSubclass(User.class);
                ParseObject.registerSubclass(UserSecret.class);
                configManager = new ConfigManager();
                configManager.fetchConfig(null);

            }

            // Clears Picasso's image cache only when the device is online and LaunchCounter
            // reports that one DAY has passed for the "CACHE_AGE" key; offline launches keep the
            // cache.
            if (NetworkUtils.isConnected() && LaunchCounter.hasIntervalElapsed(1, TimeInterval.DAY, "CACHE_AGE"))
                PicassoTools.clearCache(Picasso.with(this));

            ErrorLogger.logDebug(this, "!!! Finish Initializing Application !!!");
        } catch (Exception e) {
            // Any exception, including one from Parse setup, is reported rather than crashing the
            // process, but the remaining steps are skipped.
            ErrorLogger.reportErrorWhenOnline(this, e);
        }
    }

}
