/*
 * Checks and normalizes the typed message, then opens the send dialog for the fixed recipient. The
 * activity's isSending flag blocks a second send while one is pending, and CreatePsstSendCallback
 * clears it when the dialog reports back.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;
import android.widget.EditText;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.util.StringUtils;
import com.melribex.psst.view.ViewUtils;

class CreatePsstClickListener implements View.OnClickListener {
    final CreatePsstActivity activity;
    final User recipient;

    CreatePsstClickListener(CreatePsstActivity activity, User recipient) {
        this.activity = activity;
        this.recipient = recipient;
    }

    @Override
    public void onClick(View view) {
        // While a send is pending, clicks are ignored entirely.
        if (!activity.isSending) {
            EditText editText = (EditText) activity.findViewById(R.id.createpsst_edittext);
            String message = editText.getText().toString();

            // Empty or whitespace-only input is dropped without any feedback to the user.
            if (StringUtils.isBlank(message) || StringUtils.isBlank(message.trim())) {
                return;
            }

            // Line breaks become spaces so the message stays on one line; for example "  hi\nthere
            // " becomes "hi there".
            message = message.trim().replaceAll("\n", " ").replaceAll("\r", " ");

            // The 190-character limit applies to the normalized text, so trimmed outer spaces do
            // not count against it.
            if (message.length() > 190) {
                ViewUtils.showToastResource(activity, R.string.message_to_long);
                return;
            }

            try {
                // Set before the dialog opens so that a quick second tap cannot start another
                // send.
                activity.isSending = true;
                ViewUtils.showSendPsstDialog(activity, recipient, message, new CreatePsstSendCallback(this));
            } catch (Exception e1) {
                ErrorLogger.reportError(activity, e1);
            }
        }
    }
}
