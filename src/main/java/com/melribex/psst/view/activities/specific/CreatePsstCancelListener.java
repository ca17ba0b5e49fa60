/*
 * Click handler that closes the create-psst screen by calling finish() on its activity, with no
 * confirmation step.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

class CreatePsstCancelListener implements View.OnClickListener {
    final CreatePsstActivity activity;

    CreatePsstCancelListener(CreatePsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
