/*
 * Runnable that passes the main activity to SocialLoginService.openIfLoggedIn each time it runs.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.services.social.SocialLoginService;

class ServiceStartTask implements Runnable {
    final MainActivity activity;

    ServiceStartTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SocialLoginService.openIfLoggedIn(activity);
    }
}
