package com.melribex.psst.view;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;

/**
 * ObjectCallback to initialize the age seekbar of a dialog view so that it updates the age text.
 *
 */
final class AgeFilterDialogInitializer implements ObjectCallback {

    @Override
    public void onResult(Object result) {
        // Used as uiSetup, so it receives the bare content view rather than the view/dialog entry.
        bindAgeDialog((View) result);
    }

    public void bindAgeDialog(View result) {
        SeekBar seekbar = (SeekBar) result.findViewById(R.id.age_seekbar);

        TextView ageText = (TextView) result.findViewById(R.id.age_textview);

        // The text changes only when the progress changes. Its initial value is not set here.
        seekbar.setOnSeekBarChangeListener(
                new AgeSeekBarListener(this, ageText));
    }
}
