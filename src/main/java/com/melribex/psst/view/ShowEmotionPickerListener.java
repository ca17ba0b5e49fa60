/*
 * Click handler that opens the emotion picker for a fixed Psst in a fixed activity. It takes the
 * feedback and name views from the row holder it keeps.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;

import com.melribex.psst.parse.model.Psst;

final class ShowEmotionPickerListener implements View.OnClickListener {
    final Psst item;
    final Activity activity;
    final PsstViewHolder holder;

    ShowEmotionPickerListener(Psst item, Activity activity, PsstViewHolder holder) {
        this.item = item;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The holder's text views are read at click time, so rebinding the holder changes what is
        // passed.
        ViewUtils.showEmotionPicker(item, activity, holder.feedbackText, holder.nameText);
    }
}
