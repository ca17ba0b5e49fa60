/*
 * Opens the terms-of-use page from the psst_terms_of_use_url resource; WelcomeUrlCallback posts
 * this runnable to the UI thread. If opening fails, a please-contact toast is shown and the stack
 * trace is printed instead of crashing.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.R;
import com.melribex.psst.util.WebUtils;
import com.melribex.psst.view.ViewUtils;

class OpenTermsRunnable implements Runnable {

    final WelcomeUrlCallback parent;

    OpenTermsRunnable(WelcomeUrlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            WebUtils.openUrlResource(R.string.psst_terms_of_use_url, parent.activity);
        } catch (Exception e) {
            ViewUtils.showToastResourceApp(R.string.error_please_contact);
            e.printStackTrace();
        }
    }
}
