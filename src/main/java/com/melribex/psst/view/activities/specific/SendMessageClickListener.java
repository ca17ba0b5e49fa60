/*
 * Sends a comment when the send button is clicked. It plays the send sound, then passes the edit
 * text to onCommentEntered with IME_ACTION_SEND, the action the keyboard's send key reports.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melribex.psst.Application;
import com.melribex.psst.R;

class SendMessageClickListener implements View.OnClickListener {

    final BaseViewPsstActivity activity;
    final EditText text;

    SendMessageClickListener(BaseViewPsstActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        Application.mediaService.playSound(R.raw.send_message);
        activity.onCommentEntered(text, EditorInfo.IME_ACTION_SEND);
    }
}
