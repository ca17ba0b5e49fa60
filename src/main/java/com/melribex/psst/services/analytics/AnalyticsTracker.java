package com.melribex.psst.services.analytics;

import android.app.Activity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Wraps EasyTracker. Until init succeeds with a non-null activity, events are not sent.
 */
public class AnalyticsTracker {

    private EasyTracker tracker;
    private Activity activity;

    public void init(Activity activity) {
        if (activity != null) {
            tracker = EasyTracker.getInstance(activity);
            this.activity = activity;
        }
    }

    /**
     * With no tracker, this event is dropped and init is retried so that later events can be sent.
     */
    public void trackEvent(String category, String action, String label) {

        if (tracker != null) {

            tracker.send(MapBuilder.createEvent(category, action, label, null).build());

        } else init(activity); // If the tracker is null, we try to initialize it again.
    }

}
