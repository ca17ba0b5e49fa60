/*
 * Completes a background Parse config fetch. On success it stores the config in the manager and
 * copies three values into app preferences. It then hands the fetch error, or null on success, to
 * the caller's callback.
 */
package com.melribex.psst.parse;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

class ConfigFetchCallback implements ConfigCallback {
    final ConfigManager manager;
    final ObjectCallback callback;

    ConfigFetchCallback(ConfigManager manager, ObjectCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void done(ParseConfig parseConfig, ParseException e) {
        // On failure the manager keeps its previous config, and preferences keep their last stored
        // values.
        if (e == null) {
            this.manager.config = parseConfig;
            Application.preferences.putString("MINIMUM_VERSION", this.manager.config.getString("AndroidMinVersion"));
            Application.preferences.putString("EMOTIONS", this.manager.config.getString("emotions"));
            Application.preferences.putBoolean("SEND_UNENCRYPTED", Boolean.valueOf(this.manager.config.getBoolean("sendUnencrypted")));
        }

        if (this.callback != null) {
            try {
                this.callback.onResult(e);
            } catch (final Exception ex) {
                ViewUtils.showToastResourceApp(R.string.error_please_contact);
                ex.printStackTrace();
            }
        }
    }
}
