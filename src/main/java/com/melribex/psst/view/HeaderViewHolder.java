package com.melribex.psst.view;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a header row's icon and title views for reuse.
 */
class HeaderViewHolder {
    public ImageView iconView;

    public TextView titleText;
}
