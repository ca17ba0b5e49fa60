// Stand-in for com.facebook.Request of the Facebook Android SDK 3.x: Graph requests answered
// from the stand-in identity (see Identity) instead of the network. GET me (with or without a
// version prefix and a "fields" list) gives the user, GET me/friends the friends' ids, POST
// me/feed a new post id; the callback runs on the main thread, later, as executeAsync did.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private static int postCount;

    private final Session session;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.session = session;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, final GraphUserCallback callback) {
        return new Request(session, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(Response response) {
                callback.onCompleted((GraphUser) response.getGraphObject(), response);
            }
        });
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(execute());
            }
        });
    }

    private Response execute() {
        if (session == null || session.getAccessToken() == null) {
            return error("An active access token must be used to query information about the current user.");
        }
        Identity identity = session.identity;
        String path = graphPath.replaceFirst("^/", "").replaceFirst("^v\\d+\\.\\d+/", "");
        try {
            if (httpMethod == HttpMethod.GET && path.equals("me")) {
                return new Response(new JsonGraphObject(me(identity)), null);
            }
            if (httpMethod == HttpMethod.GET && path.equals("me/friends")) {
                JSONArray data = new JSONArray();
                for (String friendId : identity.friendIds) {
                    data.put(new JSONObject().put("id", friendId));
                }
                return new Response(new JsonGraphObject(new JSONObject().put("data", data)), null);
            }
            if (httpMethod == HttpMethod.POST && path.equals("me/feed")) {
                // The counter is static and never reset, so post ids keep rising across tests;
                // nothing is published, unlike the SDK, which posts to the feed.
                postCount++;
                return new Response(new JsonGraphObject(new JSONObject().put("id", identity.id + "_" + postCount)), null);
            }
        } catch (JSONException e) {
            return error(e.getMessage());
        }
        // Other paths and methods fail here instead of reaching the network.
        return error("Unknown path components: /" + path);
    }

    /** The user with the fields the "fields" parameter names (the id always), or all of them. */
    private JSONObject me(Identity identity) throws JSONException {
        JSONObject me = new JSONObject();
        me.put("id", identity.id);
        String name = identity.firstName;
        if (!identity.middleName.isEmpty()) {
            name += " " + identity.middleName;
        }
        if (!identity.lastName.isEmpty()) {
            name += " " + identity.lastName;
        }
        putIfSet(me, "name", name.trim());
        putIfSet(me, "first_name", identity.firstName);
        putIfSet(me, "middle_name", identity.middleName);
        putIfSet(me, "last_name", identity.lastName);
        putIfSet(me, "email", identity.email);
        putIfSet(me, "gender", identity.gender);
        if (!identity.coverUrl.isEmpty()) {
            me.put("cover", new JSONObject().put("id", identity.id).put("source", identity.coverUrl));
        }
        if (!identity.pictureUrl.isEmpty()) {
            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", identity.pictureUrl)));
        }
        // Only the fields parameter is read; the SDK would send every parameter to the Graph API.
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null) {
            return me;
        }
        JSONObject selected = new JSONObject();
        selected.put("id", identity.id);
        for (String field : fields.split(",")) {
            if (me.has(field.trim())) {
                selected.put(field.trim(), me.get(field.trim()));
            }
        }
        return selected;
    }

    private static void putIfSet(JSONObject json, String key, String value) throws JSONException {
        if (value != null && !value.isEmpty()) {
            json.put(key, value);
        }
    }

    private static Response error(String message) {
        // Every failure carries the same code, whereas the SDK reports the error the Graph API
        // returned.
        return new Response(null, new FacebookRequestError(2500, message));
    }
}
