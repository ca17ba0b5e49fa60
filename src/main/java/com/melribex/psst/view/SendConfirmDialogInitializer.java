/*
 * Prepares the send-confirmation dialog after DialogHelper has shown it. It fills the prompt with
 * the recipient's first name and wires ok and cancel to their listeners. Both listeners get the
 * same view/dialog entry and read this object's fields: ok uses activity, recipient and message,
 * and cancel uses callback.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.util.StringResources;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.Map;

final class SendConfirmDialogInitializer implements ObjectCallback {
    final Activity activity;
    final User recipient;
    final String message;
    /**
     * Called with null only when the user cancels; the ok path never calls it.
     */
    final ObjectCallback callback;

    SendConfirmDialogInitializer(Activity activity, User recipient, String psstContent, ObjectCallback action) {
        this.activity = activity;
        this.recipient = recipient;
        this.message = psstContent;
        this.callback = action;
    }

    @Override
    public void onResult(Object result) {
        bindSendDialog((Map.Entry) result);
    }

    @SuppressWarnings("unchecked")
    public void bindSendDialog(Map.Entry result) {
        // send_textview, ok and cancel must all exist in the inflated layout, or the calls below
        // throw.
        TextView confirmationBox = (TextView) ((View) result.getKey()).findViewById(R.id.send_textview);
        // The recipient's first name fills the do_you_want_send text.
        String text = StringResources.formatString(activity, R.string.do_you_want_send, recipient.getFirstName());

        confirmationBox.setText(text);

        ImageButton okButton = (ImageButton) ((View) result.getKey()).findViewById(R.id.ok);
        ImageButton cancelButton = (ImageButton) ((View) result.getKey()).findViewById(R.id.cancel);

        // The activity this object holds is finished by the ok listener and is later used for the
        // result toast or error report.
        okButton.setOnClickListener(new SendConfirmClickListener(this, result));

        cancelButton.setOnClickListener(new SendCancelClickListener(this, result));
    }
}
