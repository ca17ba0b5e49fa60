/*
 * Shows the activity's no-results text when a query load returns an empty list and hides it
 * otherwise.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.parse.ParseQueryAdapter;

import java.util.List;

final class EmptyResultsListener implements ParseQueryAdapter.OnQueryLoadListener {
    final Activity activity;

    EmptyResultsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(List objects, Exception error) {

        View noResultsView = activity.findViewById(R.id.no_results_textview);

        try {
            // The error argument is not read here. A null list or a missing text view throws
            // inside the try and is reported through ErrorLogger.
            if (objects.size() == 0) {
                noResultsView.setVisibility(View.VISIBLE);
            } else {
                noResultsView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorLogger.reportError(this, e);
        }
    }
}
