package com.melribex.psst.services.social;

import com.melribex.psst.services.analytics.AnalyticsTracker;

public class GooglePostTracker extends SocialServiceBase {

    public GooglePostTracker(AnalyticsTracker analyticsTracker) {
        super("GoogleService", analyticsTracker);
    }

    /**
     * Tracks only the fixed postToWall init event. url and message do not reach the tracker.
     */
    public void logPostToWall(String url, String message){
        final String LABEL_POST = "postToWall";
        final String ACTION_POST = "postToWall - Init";
        trackEvent(LABEL_POST, ACTION_POST);
    }
}
