package com.melribex.psst.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a profile row's views. ViewHolderClickListener reads ageText and nameText when clicked.
 */
public class ProfileViewHolder {
    public TextView nameText;
    public TextView cityText;
    public TextView bioText;
    public TextView ageText;
    public TextView statusText;
    public TextView countText;
    public ImageView photoView;
    public ImageView badgeView;
    public ImageView statusIcon;
    public ImageView flagView;
    public ImageView countIcon;
    public View statusRow;
    public View countRow;
    public View cityRow;
}
