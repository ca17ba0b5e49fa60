// Part of the stand-in for the Facebook Android SDK 3.x: the GraphObject/GraphUser that a
// stand-in Graph response wraps around its JSON (the SDK built these as proxies).
package com.facebook;

import com.facebook.model.GraphUser;

import org.json.JSONObject;

final class JsonGraphObject implements GraphUser {

    private final JSONObject json;

    JsonGraphObject(JSONObject json) {
        this.json = json;
    }

    @Override
    public Object getProperty(String propertyName) {
        // Nested objects and arrays come back as raw JSONObject and JSONArray, unlike the SDK
        // proxies, which wrap them as GraphObject and GraphObjectList.
        return json.opt(propertyName);
    }

    @Override
    public JSONObject getInnerJSONObject() {
        return json;
    }

    @Override
    public String getId() {
        return json.optString("id", null);
    }
}
