package com.melribex.psst.services.social;

import com.melribex.psst.services.analytics.AnalyticsTracker;

public class GoogleService extends SocialService {

    public GoogleService(AnalyticsTracker analytics) {
        super("GoogleService", analytics);
    }

    /**
     * activity must be set. The share runs on the UI thread, so this can be called from any
     * thread.
     */
    public void shareOnGooglePlus(String textMessage, String path) {
        trackEvent("postToWall", "postToWall - Init");
        activity.runOnUiThread(new GooglePlusShareRunnable(this, textMessage, path));
    }
}
