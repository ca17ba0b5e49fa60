package com.melribex.psst.services.social;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.facebook.model.GraphUser;

import java.io.IOException;

/**
 * Runs off the UI thread. Success is reported by downloadBitmap through the parent's
 * successCallback, and the result is always null.
 */
class PictureTask extends AsyncTask<Void, Void, Bitmap> {

	final MeCallback parent;
	final GraphUser user;

	PictureTask(MeCallback parent, GraphUser user) {
		this.parent = parent;
		this.user = user;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		try {
			String pictureUrl = String.format("https://graph.facebook.com/%s/picture?type=large", user.getId());
			SocialLoginService.downloadBitmap(pictureUrl, parent.successCallback);
		} catch (IOException exception) {
			// Errors go back to the UI thread before errorCallback runs.
			parent.activity.runOnUiThread(new ReportErrorRunnable(this, exception));
		}
		return null;
	}
}
