/*
 * Turns a Graph API friends response into a list of friend id strings and hands it to
 * successCallback. Any exception while reading the response, or thrown inside successCallback
 * itself, is routed to errorCallback instead, and an exception thrown by errorCallback is dropped
 * without logging.
 */
package com.melribex.psst.services.social;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphObject;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class FriendsCallback implements Request.Callback {

	final FacebookLoginService service;
	final ObjectCallback successCallback;
	final ObjectCallback errorCallback;

	FriendsCallback(FacebookLoginService service, ObjectCallback successCallback, ObjectCallback errorCallback) {
		this.service = service;
		this.successCallback = successCallback;
		this.errorCallback = errorCallback;
	}

	@Override
	public void onCompleted(Response response) {
        try {
    		List<String> friends = new ArrayList<String>();
	    	
		    GraphObject friendsObject = response.getGraphObject();	
	    	JSONArray friendsJson = friendsObject.getInnerJSONObject().getJSONArray("data");
	    	int friendCount = friendsJson.length();
	    	// Ids keep the order of the data array; an empty array yields an empty list, which is
	    	// still reported as success.
	    	for (int i = 0; i < friendCount; i++) {
	    	    String id = ((JSONObject)friendsJson.get(i)).getString("id");
	    		friends.add(id);
	    	}
	    	
	    	successCallback.onResult(friends);		    
    	} catch (Exception exception) {
    		try {
    			errorCallback.onResult(exception);
    		} catch (Exception exception2) {}
    	}
	}
}
