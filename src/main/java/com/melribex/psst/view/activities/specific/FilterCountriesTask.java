/*
 * Filters country names for the search box of the country filter dialog. doInBackground forwards
 * to filterCountries on a worker thread, and onPostExecute forwards the result to
 * showFilteredCountries on the UI thread. The searchText "." keeps every name, and SearchRunnable
 * sends it when the input is blank.
 */
package com.melribex.psst.view.activities.specific;

import android.os.AsyncTask;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.util.Countries;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Filters Countries.names off the UI thread and swaps the result into the activity's
 * countryNames.
 */
class FilterCountriesTask extends AsyncTask {

    final UserSelectorActivity activity;
    private String searchText;

    public FilterCountriesTask(UserSelectorActivity activity, String searchText) {
        super();
        this.activity = activity;
        this.searchText = searchText;
    }

    /**
     * Example: searchText "an" keeps a name such as "Germany" and drops "Peru". Regex characters
     * such as "(" are matched as plain text.
     */
    protected List filterCountries(Void... voids) {
        List filteredCountries = null;

        try {
            // A fresh list is built here so the shared countryNames is never changed off the UI
            // thread.
            filteredCountries = new ArrayList<>();
            for (String country : Countries.names) {
                // "." keeps every name; other text is quoted, so it matches literally, as a
                // case-insensitive substring, e.g. "O" matches "Togo".
                if (searchText.equals(".") || Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE).matcher(country).find()) {
                    filteredCountries.add(country);
                }
            }
        } catch (Exception ex) {
            ErrorLogger.reportError(activity, ex);
            filteredCountries = null;
        }
        return filteredCountries;
    }

    protected void showFilteredCountries(List filteredCountries) {
        // This runs on the UI thread, where the adapter reads countryNames, so clearing and
        // refilling here does not race with drawing.
        activity.countryNames.clear();
        activity.countryNames.addAll(filteredCountries);
        activity.countryAdapter.notifyDataSetChanged();
        super.onPostExecute(filteredCountries);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return filterCountries((Void[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        showFilteredCountries((List) o);
    }
}
