/*
 * Prepares the country filter shown inside a dialog. onResult receives a Map.Entry whose key is
 * the dialog's content view and whose value CountrySelectListener later cancels as an AlertDialog.
 * The activity's countryNames list is reset to every name and bound to the list view through a
 * CountryListAdapter. A SearchTextWatcher on the edit text holds the text and init fields that
 * SearchRunnable reads, so later filtering refills that same list.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melribex.psst.R;
import com.melribex.psst.util.Countries;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.Map;

class CountryFilterInit implements ObjectCallback {

    final CountryFilterClickListener owner;

    CountryFilterInit(CountryFilterClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object entryObj) {
        setUpCountryFilter((Map.Entry) entryObj);
    }

    public void setUpCountryFilter(Map.Entry entry) {
        // Clearing first keeps names from an earlier opening from doubling; the list starts with
        // every country.
        owner.activity.countryNames.clear();
        owner.activity.countryNames.addAll(Countries.names);

        owner.activity.countryList = (ListView) ((View) entry.getKey()).findViewById(R.id.country_filter_list);
        // The adapter keeps this countryNames instance, so filtering must refill it in place;
        // assigning a new list to the field would leave the rows showing the old names.
        owner.activity.countryAdapter = new CountryListAdapter(this, owner.activity.self, R.layout.filter_item, owner.activity.countryNames, entry);
        owner.activity.countryList.setAdapter(owner.activity.countryAdapter);
        EditText text = (EditText) ((View) entry.getKey()).findViewById(R.id.country_filter_edittext);
        text.addTextChangedListener(new SearchTextWatcher(this, text));
    }
}
