/*
 * Implemented by MediaSessionManager, which plays the raw resource id passed to playSound.
 */
package com.melribex.psst.services.media;

/**
 * Plays the app's short sounds.
 */
public interface MediaService {

	void playSound(int rawRes);
}
