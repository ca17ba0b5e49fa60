/*
 * Reacts to a MediaPlayer finishing preparation. For playback that is not single-tone, it
 * registers the player with MediaSessionManager and hands the resulting MediaSession to the
 * callback.
 */
package com.melribex.psst.controller;

import android.media.MediaPlayer;

import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.services.media.MediaSession;
import com.melribex.psst.services.media.MediaSessionManager;
import com.melribex.psst.view.activities.ObjectCallback;

class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final ParseController controller;
    final boolean singleTone;
    final Psst psst;
    final MediaPlayer player;
    final ObjectCallback callback;


    MediaPreparedListener(ParseController pController, boolean pSingleTone, Psst pPsst, MediaPlayer pPlayer, ObjectCallback pCallback) {
        controller = pController;
        singleTone = pSingleTone;
        psst = pPsst;
        player = pPlayer;
        callback = pCallback;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MediaSession session = null;
        // Single-tone playback creates no session and so never calls the callback. Otherwise the
        // session is keyed by the psst's object id, or by the fixed "SINGLE_TONE_MP_ID" when no
        // psst was given.
        if (!singleTone) {
            session = MediaSessionManager.createSession(psst == null ? "SINGLE_TONE_MP_ID" : psst.getObjectId(), player);
        }

        if (callback != null) {
            try {
                if (!singleTone && session != null) {
                    callback.onResult(session);
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }
}
