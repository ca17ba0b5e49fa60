/*
 * Completion callback for the send dialog: when a result arrives it clears the activity's
 * isSending flag so the send button works again.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.view.activities.ObjectCallback;

class CreatePsstSendCallback implements ObjectCallback {
    final CreatePsstClickListener clickListener;

    CreatePsstSendCallback(CreatePsstClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(Object o) {
        // The result must be null, the only Void value, or the cast throws.
        onSent((Void) o);
    }

    public void onSent(Void aVoid) {
        clickListener.activity.isSending = false;
    }
}
