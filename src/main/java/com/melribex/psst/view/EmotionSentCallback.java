/*
 * Parse cloud-function callback for a sent emotion. On success it shows the emotion_sent toast
 * through a UI-thread helper and passes the emotion to PsstViews.setPsstText, which stores it as
 * the Psst's feedback and shows it in feedbackView.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.model.Psst;
import com.parse.FunctionCallback;
import com.parse.ParseException;

final class EmotionSentCallback implements FunctionCallback<Object> {
    final Activity activity;
    final Psst psst;
    final String emotion;
    final TextView feedbackView;

    EmotionSentCallback(Activity activity, Psst psst, String emotion,
                               TextView feedbackView, TextView textView) {
        this.activity = activity;
        this.psst = psst;
        this.emotion = emotion;
        this.feedbackView = feedbackView;
        this.textView = textView;
    }

    final TextView textView;

    @Override
    public void done(Object o, ParseException e) {
        if (e != null) {
            // Nothing was sent: the error is reported and the text stays as it was.
            ErrorLogger.reportError(activity, e);
            return;
        }
        // The returned object o is not read; success is judged only by e being null.
        ViewUtils.showToastOnUiThread(activity, R.string.emotion_sent, 16, false, true);
        PsstViews.setPsstText(psst, emotion, feedbackView,
                textView);
    }
}
