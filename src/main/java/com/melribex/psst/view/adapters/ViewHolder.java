/*
 * Caches one drawer row's title, icon and divider views for reuse.
 */
package com.melribex.psst.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	public TextView titleView;
	public ImageView iconView;
	public View dividerView;
}
