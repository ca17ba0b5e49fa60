/*
 * Holds the app's Parse config and refetches it at most about once a minute. It reads
 * config-derived settings back from preferences, where ConfigFetchCallback stores them.
 */
package com.melribex.psst.parse;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.ParseACL;
import com.parse.ParseConfig;

public class ConfigManager {
    ParseConfig config;
    private long lastFetchTime;

    public void fetchConfig(final ObjectCallback callback) {
        // A fetch starts when no config is held yet or the last attempt began more than 60000 ms
        // ago. The time is stamped before the fetch, so a failed attempt also delays the next one
        // unless config is still null.
        if (config == null || System.currentTimeMillis() - lastFetchTime > (60 * 1000)) {
            lastFetchTime = System.currentTimeMillis();

            ParseConfig.getInBackground(new ConfigFetchCallback(this, callback));
        }

        // The callback is called right away with null, whether or not a fetch started. A started
        // fetch calls it a second time, through ConfigFetchCallback, when it completes.
        if (callback != null) {
            try {
                callback.onResult(null);
            } catch (final Exception ex) {
                ViewUtils.showToastResourceApp(R.string.error_please_contact);
                ex.printStackTrace();
            }
        }
    }

    public ParseConfig getConfig() {
        return config;
    }

    public String getMinimumVersion() {
        return Application.preferences.getString("MINIMUM_VERSION", "0");
    }

    public boolean isSendUnencrypted() {
        return Application.preferences.getBoolean("SEND_UNENCRYPTED", Boolean.valueOf(true));
    }

    public boolean isVersionSupported() {
        boolean supported = true;

        try {
            // Example: a stored minimum of "12" against a version_number of 10 gives false. A
            // value that does not parse as an integer leaves the result true.
            if (Integer.parseInt(getMinimumVersion()) > ResourceUtils.getInteger(R.integer.version_number).intValue()) {
                supported = false;
            }
        } catch (Exception ex) {

        }

        return supported;
    }

    public static ParseACL createPsstAcl() {
        // The current user keeps the owner access the ParseACL constructor grants, and public
        // write is explicitly denied.
        ParseACL acl = new ParseACL(Application.userSession.getUser());
        acl.setPublicWriteAccess(false);
        return acl;
    }
}
