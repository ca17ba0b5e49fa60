/*
 * Renders each country name of the filter list as a row built by PsstViews. Each row gets a
 * CountrySelectListener bound to this adapter, so a tap can reach the dialog held in entry and the
 * activity through owner.owner. Rows read the shared list the activity refills, so positions index
 * the current filter result.
 */
package com.melribex.psst.view.activities.specific;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.PsstViews;

import java.util.List;
import java.util.Map;

/**
 * Adapter over the activity's countryNames list, which FilterCountriesTask refills in place, so
 * notifyDataSetChanged is enough after a filter.
 */
class CountryListAdapter extends ArrayAdapter {

    final CountryFilterInit owner;
    final Map.Entry entry;

    CountryListAdapter(CountryFilterInit owner, Context context, int resource, List<String> list, Map.Entry entry) {
        super(context, resource, list);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        try {
            String item = (String) getItem(position);
            itemView = PsstViews.getCountryFilterView(owner.owner.activity.self, item, convertView, new CountrySelectListener(this));
        } catch (Exception e) {
            ErrorLogger.reportError(owner.owner.activity.self, e);
            owner.owner.activity.finish();
        }
        return itemView;
    }
}
