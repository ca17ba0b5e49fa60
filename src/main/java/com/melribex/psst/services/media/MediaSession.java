/*
 * Immutable pairing of an id with a MediaPlayer. The constructor is package-private, so code
 * outside this package builds one through MediaSessionManager.createSession.
 */
package com.melribex.psst.services.media;

import android.media.MediaPlayer;

/**
 * A player registered under an id (a psst's objectId, or "SINGLE_TONE_MP_ID").
 */
public class MediaSession {
	public final String id;
	public final MediaPlayer player;

	MediaSession(String id, MediaPlayer player) {
		this.id = id;
		this.player = player;
	}
}
