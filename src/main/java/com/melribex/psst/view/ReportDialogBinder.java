/*
 * ObjectCallback that takes a Map.Entry of a dialog view and its AlertDialog, then wires the
 * view's ok button to a ReportClickListener and its cancel button to a ReportCancelListener. Those
 * listeners read psst and activity back through their parent reference.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.ParseObject;

import java.util.Map;

final class ReportDialogBinder implements ObjectCallback {

    /**
     * Any ParseObject can be reported here; ReportClickListener labels it by whether it is a Psst.
     */
    final ParseObject psst;
    final Activity activity;

    ReportDialogBinder(ParseObject psst, Activity activity) {
        this.psst = psst;
        this.activity = activity;
    }

    @Override
    public void onResult(Object entry) {
        bindButtons((Map.Entry) entry);
    }

    public void bindButtons(final Map.Entry entry) {
        ImageButton ok = (ImageButton) ((View) entry.getKey()).findViewById(R.id.ok);
        ImageButton cancel = (ImageButton) ((View) entry.getKey()).findViewById(R.id.cancel);

        ok.setOnClickListener(new ReportClickListener(this, entry));
        cancel.setOnClickListener(new ReportCancelListener(this, entry));
    }
}
