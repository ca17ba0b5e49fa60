// Stand-in for com.facebook.model.GraphObject of the Facebook Android SDK 3.x (members the app calls).
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {

    /** The raw value under the key (a JSONObject for nested objects), or null. */
    Object getProperty(String propertyName);

    JSONObject getInnerJSONObject();
}
