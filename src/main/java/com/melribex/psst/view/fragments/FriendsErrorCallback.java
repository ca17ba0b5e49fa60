package com.melribex.psst.view.fragments;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.activities.ObjectCallback;

/**
 * Reports a failed friend list load. The result must be an Exception or the cast throws.
 */
class FriendsErrorCallback implements ObjectCallback {
    final FriendsFragment fragment;

    FriendsErrorCallback(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        onError((Exception) o);
    }

    public void onError(Exception e) {
        ErrorLogger.reportError(fragment.getActivity(), e);
    }
}
