package com.melribex.psst.services.social;

import android.content.pm.PackageManager;

import com.melribex.psst.services.analytics.AnalyticsTracker;

public class InstagramService extends SocialService {

    public InstagramService(AnalyticsTracker analytics) {
        super("InstagramService", analytics);
    }

    /**
     * isInstalled is not consulted before sharing.
     */
    public void postPicture(String caption, String path) {
        trackEvent("postPicture", "postPicture - Init");
        shareAsync("image/*", path, caption);
    }

    /**
     * activity must be set. It reports whether the Instagram package is present.
     */
    public boolean isInstalled() {
        try {
            activity.getPackageManager().getApplicationInfo("com.instagram.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The share runs on the UI thread, so this can be called from any thread.
     */
    private void shareAsync(String type, String path, String caption) {
        activity.runOnUiThread(new InstagramShareRunnable(this, type, path, caption));
    }
}
