/*
 * Turns the current search box text into a FilterCountriesTask for the activity that owns the
 * country filter.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.util.StringUtils;

class SearchRunnable implements Runnable {

    final SearchTextWatcher parent;

    SearchRunnable(SearchTextWatcher parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        String query = parent.text.getText().toString();

        // Empty or whitespace-only text becomes ".", which keeps every country.
        if (StringUtils.isEmpty(query) || StringUtils.isEmpty(query.trim())) {
            new FilterCountriesTask(parent.init.owner.activity, ".").execute(new Void[0]);
            return;
        }

        // Only line breaks are removed; spaces stay, so " fr" matches only names that have a space
        // before "fr".
        query = query.replaceAll("\n", "").replaceAll("\r", "");
        new FilterCountriesTask(parent.init.owner.activity, query).execute(new Void[0]);
    }
}
