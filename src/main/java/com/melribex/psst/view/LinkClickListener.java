/*
 * On each tap, opens the stored url through ViewUtils.showImageViewer with the stored context, not
 * the clicked view's context.
 */
package com.melribex.psst.view;

import android.content.Context;
import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    final String url;
    final Context context;

    LinkClickListener(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.showImageViewer(url, context);
    }
}
