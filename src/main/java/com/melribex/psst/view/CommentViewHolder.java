/*
 * Plain public view fields for one comment row, from the progress view and images to the text
 * containers. No code here sets or checks them, so each starts null.
 */
package com.melribex.psst.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a comment row's views. Callers fill and read the fields.
 */
class CommentViewHolder {
    public View progressView;
    public ImageView myImage;
    public ImageView doneIcon;
    public LinearLayout textContainer;
    public LinearLayout innerTextContainer;
    public TextView timeText;
    public TextView commentText;
    public ImageView userImage;
}
