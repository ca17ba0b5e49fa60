/*
 * Keeps the age text in step with the age seekbar, turning each progress value into an age label.
 */
package com.melribex.psst.view;

import android.widget.SeekBar;
import android.widget.TextView;

// Track changes to the age seekbar to update the textview
class AgeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AgeFilterDialogInitializer owner;
    final TextView ageText;

    AgeSeekBarListener(AgeFilterDialogInitializer ageFilterDialogInitializer, TextView ageText) {
        this.owner = ageFilterDialogInitializer;
        this.ageText = ageText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        // Progress counts years above 18: progress 0 shows "18", 36 shows "54", and 37 or more
        // shows "55+". fromUser is not checked, so changes made in code update the text too.
        int age = progress + 18;

        ageText.setText(age < 55 ? String.valueOf(age) : "55+");

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
