/*
 * Reads a Graph profile response and collects id, cover, name parts, gender, relationship status
 * and email. It builds an avatar URL from the id and saves everything through
 * SocialLoginService.saveUserProfile. A SaveDoneCallback built on this instance later reads its
 * showProgress flag and callbacks to report the save's outcome, while failures before the save is
 * handed off go to errorCallback when it is set.
 */
package com.melribex.psst.services.social;

import android.app.Activity;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphObject;
import com.melribex.psst.R;
import com.melribex.psst.util.StringUtils;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.dialog.ProgressDialogHelper;
import com.parse.ParseException;

import org.json.JSONObject;

/**
 * Maps a profile response onto saveUserProfile, and every profile field is optional.
 */
class ProfileCallback implements Request.Callback {

	final FacebookLoginService service;
	final boolean showProgress;
	final Activity activity;
	final ObjectCallback successCallback;
	final ObjectCallback errorCallback;

	ProfileCallback(FacebookLoginService service, boolean showProgress, Activity activity, ObjectCallback successCallback, ObjectCallback errorCallback) {
		this.service = service;
		this.showProgress = showProgress;
		this.activity = activity;
		this.successCallback = successCallback;
		this.errorCallback = errorCallback;
	}

	@Override
	public void onCompleted(Response response) {
		try {
			if(!showProgress) {
				ProgressDialogHelper.showMessage(activity, R.string.signing_in);				
			}
			
			// If getGraphObject returns null, the dereference on the next line throws into the
			// generic catch, and no field is read.
			GraphObject user = response.getGraphObject();
			JSONObject data = user.getInnerJSONObject();

			String facebookId = null;
            // Each field is read in its own try, so a missing or wrongly typed value leaves only
            // that variable null and the remaining fields are still read.
            try { facebookId = data.getString("id"); } catch (Exception exception) {}

            String coverUrl = null;
            try { coverUrl = ((String)((JSONObject)user.getProperty("cover")).get("source")); } catch (Exception exception) {}

            String avatar = null;
            // When no id was read, String.format writes the text null into the URL rather than
            // failing.
            try { avatar = String.format("https://graph.facebook.com/%s/picture?type=large", facebookId); } catch (Exception exception) {}

            String name = null;
			try { name = data.getString("first_name"); } catch (Exception exception) {}

			String middleName = null;
			try { middleName = data.getString("middle_name"); } catch (Exception exception) {}
			
			String lastName = null;
			try { lastName = data.getString("last_name"); } catch (Exception exception) {}

			String gender = null;
			try { gender = data.getString("gender"); } catch (Exception exception) {}

			String relationshipStatus = null;
			try { relationshipStatus = data.getString("relationship_status"); } catch (Exception exception) {}

			// Example: first A, middle B, last C gives A B C; no middle name gives A C. With no
			// last name the first name stays alone, even if a middle name exists.
			if(StringUtils.isEmpty(middleName) == false && StringUtils.isEmpty(lastName) == false) {
				name = String.format("%s %s %s", name, middleName, lastName);
			} else if(StringUtils.isEmpty(lastName) == false) {
				name = String.format("%s %s", name, lastName);				
			}

			String email = null;
            try { email = data.getString("email"); } catch (Exception exception) {}

			SocialLoginService.saveUserProfile(facebookId, name, email, avatar, coverUrl, gender, relationshipStatus, true, false, false, new SaveDoneCallback(this));
		} catch (ParseException parseException) {
			if (errorCallback != null) {
				try {
					errorCallback.onResult(parseException);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		} catch (Exception exception) {
			if (errorCallback != null) {
				try {
					errorCallback.onResult(exception);
				} catch (Exception exception2) {
					exception2.printStackTrace();
				}
			}
		}
	}
}
