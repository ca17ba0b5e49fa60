/*
 * Click handler that passes the activity, psst and list index it was built with to
 * ViewUtils.openPsstView. index is a boxed Integer and passes through unchecked, null included.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;

import com.melribex.psst.parse.model.Psst;

final class OpenPsstClickListener implements View.OnClickListener {
    final Activity activity;
    final Psst item;
    final Integer index;

    OpenPsstClickListener(Activity activity, Psst item, Integer index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Item and index are fixed when the listener is created, so a rebound row needs a new
        // listener.
        ViewUtils.openPsstView(activity, item, index);
    }
}
