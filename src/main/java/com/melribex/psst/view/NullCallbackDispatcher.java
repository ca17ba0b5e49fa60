/*
 * Adapts a callback so that it is always called with null, whatever result arrives. onResult still
 * casts the result to View, and exceptions from the callback are printed and swallowed.
 */
package com.melribex.psst.view;

import android.view.View;

import com.melribex.psst.view.activities.ObjectCallback;

final class NullCallbackDispatcher implements ObjectCallback {
    final ObjectCallback callback;

    NullCallbackDispatcher(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        dispatch((View) result);
    }

    public void dispatch(View result) {
        try {
            callback.onResult(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
