/*
 * Receives the current user from a Graph request and, when one is present, starts a PictureTask
 * that fetches that user's large profile picture off the UI thread.
 */
package com.melribex.psst.services.social;

import android.app.Activity;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;
import com.melribex.psst.view.activities.ObjectCallback;

class MeCallback implements Request.GraphUserCallback {

	final FacebookLoginService service;
	final ObjectCallback successCallback;
	final Activity activity;
	final ObjectCallback errorCallback;

	MeCallback(FacebookLoginService service, ObjectCallback successCallback, Activity activity, ObjectCallback errorCallback) {
		this.service = service;
		this.successCallback = successCallback;
		this.activity = activity;
		this.errorCallback = errorCallback;
	}

	@Override
	public void onCompleted(GraphUser user, Response response) {
		if (user != null) {
			new PictureTask(this, user).execute();
		} else if (response.getError() != null) {
			try {
				errorCallback.onResult(null);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}

}
