/*
 * playSound checks the in-app sound preference, creates a fresh MediaPlayer on each call and lets
 * ReleaseOnCompletion free it, so no player is kept between calls. createSession only wraps an id
 * and a player in a MediaSession. The context is kept for the life of this object and used for
 * each create.
 */
package com.melribex.psst.services.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.melribex.psst.Application;
import com.melribex.psst.services.PreferenceStore;


/**
 * Plays raw sounds unless in-app sounds are switched off.
 */
public class MediaSessionManager implements MediaService {

	private final Context context;

	public MediaSessionManager(Context context) {
		this.context = context;
	}

	/**
	 * Plays the raw resource once and frees the player when it completes. A missing
	 * IN_APP_SOUND_ON setting counts as on.
	 */
	@Override
	public void playSound(int rawRes) {
		if (!Application.preferences.getBoolean(PreferenceStore.inAppSoundOnKey, true)) {
			return;
		}
		MediaPlayer player = MediaPlayer.create(context, rawRes);
		// MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
		// plays.
		if (player != null) {
			player.setOnCompletionListener(new ReleaseOnCompletion());
			player.start();
		}
	}

	public static MediaSession createSession(String id, MediaPlayer player) {
		return new MediaSession(id, player);
	}

	static class ReleaseOnCompletion implements MediaPlayer.OnCompletionListener {
		@Override
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	}
}
