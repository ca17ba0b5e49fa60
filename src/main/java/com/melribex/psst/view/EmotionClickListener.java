/*
 * Click handler for one emotion choice on a Psst. It keeps the whole emotions array and an index,
 * and on click passes emotions[index] with the dialog, the Psst and both text views to
 * ViewUtils.sendEmotion.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.melribex.psst.parse.model.Psst;

final class EmotionClickListener implements View.OnClickListener {
    final Activity activity;
    final AlertDialog dialog;
    final String[] emotions;
    final int index;
    final Psst psst;
    final TextView feedbackView;
    final TextView textView;

    EmotionClickListener(Activity activity, AlertDialog dialog, String[] emotions,
                         int index, Psst psst, TextView feedbackView, TextView textView) {
        this.activity = activity;
        this.dialog = dialog;
        this.emotions = emotions;
        this.index = index;
        this.psst = psst;
        this.feedbackView = feedbackView;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // The index is read only here, so an index outside the array throws
        // ArrayIndexOutOfBoundsException on click, not at construction.
        ViewUtils.sendEmotion(activity, dialog, emotions[index], psst, feedbackView, textView);
    }

}
