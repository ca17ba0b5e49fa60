/*
 * Applies the filter dialog's choices to the current user: age from the seekbar, the hide-age flag
 * from the checkbox and the preferred gender from the checked radio button. If no gender is
 * checked, it shows a prompt and leaves the dialog open. Otherwise it starts a background save,
 * notifies the initializer's callback and closes the dialog.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.parse.model.User;

import java.util.Map;

class FilterSaveClickListener implements View.OnClickListener {
    final FilterDialogInitializer owner;
    final Map.Entry entry;

    FilterSaveClickListener(FilterDialogInitializer filterDialogInitializer, Map.Entry result) {
        this.owner = filterDialogInitializer;
        this.entry = result;
    }

    @Override
    public void onClick(View v) {
        try {
            CheckBox hideBox = (CheckBox) ((View) entry.getKey()).findViewById(R.id.hide_age_checkbox);
            SeekBar agebar = (SeekBar) ((View) entry.getKey()).findViewById(R.id.age_seekbar);

            RadioButton boysButton = (RadioButton) ((View) entry.getKey()).findViewById(R.id.boys_radioButton);
            RadioButton girlsButton = (RadioButton) ((View) entry.getKey()).findViewById(R.id.girls_radioButton);

            RadioButton intoBoth = (RadioButton) ((View) entry.getKey()).findViewById(R.id.both_radioButton);

            RadioGroup intoGroup = (RadioGroup) ((View) entry.getKey()).findViewById(R.id.age_radioGroup);
            // getCheckedRadioButtonId() returns -1 when nothing is checked. findViewById then
            // returns null, so none of the equals tests below match and the prompt branch runs.
            RadioButton checked = (RadioButton) intoGroup.findViewById(intoGroup.
                    getCheckedRadioButtonId());

            User current = Application.userSession.getCurrentUser();

            // Uses the same offset as AgeSeekBarListener: progress 0 stores age 18 and progress 40
            // stores 58. The "55+" cap applies only to the label, not to the stored value.
            current.setAge(agebar.getProgress() + 18);

            current.setHideAge(hideBox.isChecked());

            if (boysButton.equals(checked)) {
                current.setInto("boys");//$NON-NLS
            } else if (girlsButton.equals(checked)) {
                current.setInto("girls");//$NON-NLS
            } else if (intoBoth.equals(checked)) {
                current.setInto("both");//$NON-NLS
            } else {
                ViewUtils.showToastResource(owner.activity, R.string.you_need_select_into);
                return;
            }

            // The save is not awaited; the callback runs at once, before the save completes.
            current.saveAsync();
            owner.callback.onResult(null);

            ((AlertDialog) entry.getValue()).setCancelable(true);

            ((AlertDialog) entry.getValue()).cancel();
        } catch (Exception e) {
            // Any exception, such as a view missing from the layout, shows a generic error toast
            // and leaves the dialog open.
            ViewUtils.showToastResourceApp(R.string.error_please_contact);
        }
    }
}
