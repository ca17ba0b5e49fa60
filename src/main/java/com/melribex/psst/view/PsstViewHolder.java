/*
 * Public, logic-free fields for the views of one psst row: texts, icons, images and layout
 * containers. All start null until a caller assigns them.
 */
package com.melribex.psst.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a psst row's views. ShowEmotionPickerListener reads feedbackText and nameText when clicked.
 */
public class PsstViewHolder {
    public TextView nameText;
    public TextView timeText;
    public TextView dirtyCountText;
    public TextView feedbackText;
    public TextView userText;
    public TextView countText;
    public ImageView senderBackView;
    public ImageView badgeView;
    public ImageView revealIcon;
    public ImageView userImage;
    public ImageView countIcon;
    public View senderRow;
    public View psstContainer;
    public View itemLayout;
}
