/*
 * Routes app start by Parse login state. With a cached ParseUser it reloads the user session,
 * increments the installation count and opens MainActivity; without one it opens WelcomeActivity.
 * Both routes use the same fast fade animations.
 */
package com.melribex.psst.view.activities.specific;

import android.app.Activity;
import android.os.Bundle;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.parse.ParseUser;

public class DispatchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch);
        if (ParseUser.getCurrentUser() != null) {
            // The session is loaded before MainActivity opens because its onCreate reads the
            // current user.
            Application.userSession.loadCurrent();
            Application.controller.incrementInstallationCount();
            Application.activityManager.openActivity(this, MainActivity.class, null, R.anim.fast_fade_in, R.anim.fast_fade_out);
        } else {
            Application.activityManager.openActivity(this, WelcomeActivity.class, null, R.anim.fast_fade_in, R.anim.fast_fade_out);
        }
    }
}
