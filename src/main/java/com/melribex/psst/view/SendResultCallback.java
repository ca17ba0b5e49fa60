/*
 * Handles the result of saving a sent message. On success, it refreshes MainActivity's third tab
 * if that activity is still tracked, shows a "psst sent" toast and plays the sent sound. On
 * failure, it reports the error.
 */
package com.melribex.psst.view;

import android.app.Activity;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.adapters.MainPagerAdapter;
import com.parse.ParseException;
import com.parse.SaveCallback;

class SendResultCallback implements SaveCallback {
    final SendConfirmClickListener owner;

    SendResultCallback(SendConfirmClickListener sendConfirmClickListener) {
        this.owner = sendConfirmClickListener;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            // MainActivity may be gone, so its third tab is refreshed only when it is still found.
            Activity activity = Application.activityManager.findActivity(MainActivity.class);

            if (activity != null) {
                ((MainActivity) activity).refreshTab(MainPagerAdapter.THIRD_PAGE);
            }

            // The toast is tied to the activity that opened the dialog, which
            // SendConfirmClickListener finished before the save began. The other arguments are
            // passed unchanged.
            ViewUtils.showToastOnUiThread(owner.owner.activity, R.string.psst_sent, 16, false, true);
            Application.mediaService.playSound(R.raw.sent2);
        } else {
            ErrorLogger.reportError(owner.owner.activity, e);
        }
    }
}
