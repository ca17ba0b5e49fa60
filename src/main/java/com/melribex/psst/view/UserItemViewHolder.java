/*
 * Holder of five public view references for one user row, with no behavior of its own.
 */
package com.melribex.psst.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class UserItemViewHolder {
    public ImageView userImage;
    public TextView nameText;
    public TextView psstsText;
    public ImageView psstsIcon;
    public View container;
}
