/*
 * Opens the web page whose address is the npe_url string resource when the clicked view on the
 * welcome screen is tapped.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

import com.melribex.psst.R;
import com.melribex.psst.util.WebUtils;

class OpenNpeSiteClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    OpenNpeSiteClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebUtils.openUrlResource(R.string.npe_url, activity);
    }
}
