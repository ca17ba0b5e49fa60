/*
 * Inflates a custom toast layout, using the bad-toast layout when isBad is set. It shows the
 * layout through ViewUtils.showToastView with the string resolved from messageId, plus sizeSp and
 * muted.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.melribex.psst.R;
import com.melribex.psst.util.ResourceUtils;

final class ToastLayoutRunnable implements Runnable {
    final Activity activity;
    final boolean isBad;
    final int messageId;
    final int sizeSp;
    final boolean muted;

    ToastLayoutRunnable(Activity activity, boolean isBad, int messageId, int sizeSp, boolean muted) {
        this.activity = activity;
        this.isBad = isBad;
        this.messageId = messageId;
        this.sizeSp = sizeSp;
        this.muted = muted;
    }

    @Override
    public void run() {
        // The activity's psst_toast_layout view is passed as the parent for inflation, so that
        // view must be in the current layout.
        View v = activity.getLayoutInflater().inflate(isBad ?
                        R.layout.psst_bad_toast : R.layout.psst_toast,
                (ViewGroup) activity.findViewById(R.id.psst_toast_layout));
        ViewUtils.showToastView(ResourceUtils.getString(activity, messageId), v, sizeSp, muted);
    }
}
