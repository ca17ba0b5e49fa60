/*
 * Handler for the report dialog's OK button. It builds a report text from the reported object's id
 * and kind, passes it to IntentUtils.sendEmail with the report address and subject strings, and
 * then cancels the dialog.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.R;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.util.IntentUtils;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.util.StringResources;

import java.util.Map;

class ReportClickListener implements View.OnClickListener {

    final ReportDialogBinder parent;
    final Map.Entry entry;

    ReportClickListener(ReportDialogBinder parent, Map.Entry entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {

        try {
            // The kind is "Psst" for a Psst and "User" for any other ParseObject.
            String content = StringResources.getString(R.string.this_user_violates_terms_of_service,
                    new String[]{parent.psst.getObjectId(), (parent.psst instanceof Psst) ? "Psst" : "User"});

            IntentUtils.sendEmail(parent.activity,
                    ResourceUtils.getString(R.string.app_report_email), null,
                    ResourceUtils.getString(R.string.report_content), content, null);

            ((AlertDialog) entry.getValue()).cancel();
        } catch (Exception ex) {
            ViewUtils.showToastResourceApp(R.string.error_please_contact);
        }
    }
}
