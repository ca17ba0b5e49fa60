/*
 * A SocialLoginService subclass whose only behaviour is recording a post event through the
 * inherited trackEvent, under the service name GoogleService.
 */
package com.melribex.psst.services.social;

import com.melribex.psst.services.analytics.AnalyticsTracker;

public class GooglePostTracker extends SocialLoginService {

    public GooglePostTracker(AnalyticsTracker analyticsTracker) {
        super("GoogleService", analyticsTracker);
    }

    /**
     * Tracks only the fixed postToWall init event. url and message do not reach the tracker.
     */
    public void logPostToWall(String url, String message){
        trackEvent("postToWall", "postToWall - Init");
    }
}
