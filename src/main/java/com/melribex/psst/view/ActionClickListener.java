/*
 * On each click, passes the fixed string given at construction to the callback. Any exception the
 * callback throws is printed and swallowed, so it never leaves onClick.
 */
package com.melribex.psst.view;

import android.view.View;

import com.melribex.psst.view.activities.ObjectCallback;

final class ActionClickListener implements View.OnClickListener {
    final ObjectCallback callback;
    final String value;

    ActionClickListener(ObjectCallback callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        try {
            callback.onResult(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
