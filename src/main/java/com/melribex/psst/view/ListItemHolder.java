package com.melribex.psst.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a list row's views. Callers fill and read the fields.
 */
class ListItemHolder {
    public View container;
    public ImageView badgeView;
    public ImageView icon;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public TextView ageText;
    public TextView nameText;
    public ImageView photoView;
}
