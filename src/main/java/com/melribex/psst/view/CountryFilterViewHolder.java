/*
 * Two public view fields with no behaviour. Both start null until a caller sets them.
 */
package com.melribex.psst.view;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a country filter row's icon and title views for reuse.
 */
class CountryFilterViewHolder {
    public ImageView iconView;

    public TextView titleText;
}
