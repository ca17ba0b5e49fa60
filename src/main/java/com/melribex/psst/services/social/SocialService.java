package com.melribex.psst.services.social;

import android.app.Activity;

import com.melribex.psst.services.analytics.AnalyticsTracker;

/**
 * Base for sharing services. setActivity must run before any method that uses activity.
 */
public abstract class SocialService {

    protected Activity activity;
    private String serviceName;
    private AnalyticsTracker analytics;

    protected SocialService(String serviceName, AnalyticsTracker analytics) {
        this.analytics = analytics;
        this.serviceName = serviceName;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The analytics category is always the service name.
     */
    public void trackEvent(String action, String label) {
        analytics.trackEvent(serviceName, action, label);
    }
}
