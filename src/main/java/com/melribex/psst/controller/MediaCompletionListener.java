package com.melribex.psst.controller;

import android.media.MediaPlayer;

import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.view.activities.ObjectCallback;

/**
 * Reports the finished psst to the callback, then frees the player.
 */
class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    final ObjectCallback callback;
    final Psst psst;
    final ParseController controller;
    MediaCompletionListener(ParseController controller, ObjectCallback callback, Psst psst) {
        this.controller = controller;
        this.callback = callback;
        this.psst = psst;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) {
            try {
                callback.onResult(psst);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        // The player is released in every case, with or without a callback and even if it throws.
        mp.release();
    }
}
