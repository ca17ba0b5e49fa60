/*
 * Handles a country picked in the filter dialog. The dialog held in the adapter's entry is
 * cancelled, the choice is stored as selectedCountry, the flag image is updated, and the user
 * selector is reloaded for that country. Any exception along the way is reported rather than
 * thrown.
 */
package com.melribex.psst.view.activities.specific;

import android.app.AlertDialog;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.view.UserSelectorSetup;
import com.melribex.psst.view.activities.ObjectCallback;

class CountrySelectListener implements ObjectCallback {

    final CountryListAdapter parent;

    CountrySelectListener(CountryListAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object country) {
        selectCountry((String) country);
    }

    public void selectCountry(String country) {
        try {
                ((AlertDialog) parent.entry.getValue()).cancel();

                parent.owner.owner.activity.self.selectedCountry = country;

                // "." stands for all countries, the same value FilterCountriesTask uses to keep
                // every name, and it gets its own image. Any other value is looked up as a
                // drawable by that name, falling back to generic_flag when none is found.
                if (country.equals(".")) {
                    parent.owner.owner.imageView.setImageDrawable(ResourceUtils.getDrawable(parent.owner.owner.activity.self, R.drawable.country_all));
                } else {
                    // "do" is a Java keyword, so its flag resource is named "_do"
                    parent.owner.owner.imageView.setImageDrawable(ResourceUtils.getDrawableByName(parent.owner.owner.activity.self, country.equals("do") ? "_do" : country, R.drawable.generic_flag));
                }

                UserSelectorSetup.loadUserSelector(".", country, parent.owner.owner.activity.self);
        } catch (Exception ex) {
            ErrorLogger.reportError(parent.owner.owner.activity.self, ex);
        }
    }
}
