/*
 * Click handler bound to the main activity; every click passes the activity to
 * ViewUtils.showRecordingDialog.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

import com.melribex.psst.view.ViewUtils;

/**
 * Opens the recording dialog.
 */
class RecordClickListener implements View.OnClickListener {
    final MainActivity activity;

    RecordClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.showRecordingDialog(activity);
    }
}
