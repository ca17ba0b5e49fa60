/*
 * Shared helpers for timing, backend access and Parse's state between tests. idle and until
 * advance Robolectric's main looper while real threads do network work, so both also sleep in real
 * time. master calls the backend's REST API directly, outside the app. resetParse and
 * grantNetworkState reach Parse's private static fields by reflection, which ties them to those
 * exact field names.
 */
package com.melribex.psst;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.melribex.psst.parse.model.User;
import com.parse.Parse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Waiting on the main looper, the local backend, and Parse's static state between tests. */
public final class TestSupport {
	/**
	 * The parse.server system property overrides the local default. SERVER ends with a slash, so
	 * the paths passed to master carry none.
	 */
	public static final String SERVER = System.getProperty("parse.server", "http://localhost:1337/parse/");

	private TestSupport() {
	}

	/** Runs the main looper and its clock for the given time, letting background work post its results. */
	public static void idle(long ms) throws InterruptedException {
		// Work goes in 10 ms steps: idle(500) makes 50 passes, each advancing the looper clock 10
		// ms and sleeping 10 ms so background threads can post. A time that is not a multiple of
		// 10 rounds up, so 15 gives two steps.
		for (long t = 0; t < ms; t += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
	}

	/** Runs the main looper until the condition holds, failing after the given time. */
	public static void until(Callable<Boolean> condition, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		// The condition is checked first, so one that already holds returns without idling. idle
		// runs only tasks already due and never moves the looper clock.
		while (!condition.call()) {
			// The deadline is wall-clock time, so slow conditions count against it, and the check
			// itself may run once past the limit.
			if (System.currentTimeMillis() > end) throw new AssertionError("not reached in " + ms + " ms");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** A REST call to the backend with the master key, to seed or check data outside the app. */
	public static String master(String method, String path, String body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
		c.setRequestMethod(method);
		c.setRequestProperty("X-Parse-Application-Id", "appId");
		c.setRequestProperty("X-Parse-Master-Key", "masterKey");
		if (body != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/json");
			try (OutputStream o = c.getOutputStream()) {
				o.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Status 400 and above is read from the error stream, so a failure returns its error body
		// instead of throwing. in can be null when there is no body, which yields an empty string.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) in.transferTo(out);
		return out.toString(StandardCharsets.UTF_8);
	}

	/** Undoes Parse.initialize, which keeps static state across the tests of one JVM. */
	public static void resetParse() throws Exception {
		// The saveEventually queue is cleared first and destroy runs second. Last, the flag on the
		// ConnectivityNotifier singleton, fetched through its static field, is set back to false.
		Field queue = Parse.class.getDeclaredField("eventuallyQueue");
		queue.setAccessible(true);
		queue.set(null, null);
		Method destroy = Parse.class.getDeclaredMethod("destroy");
		destroy.setAccessible(true);
		destroy.invoke(null);
		Class<?> notifier = Class.forName("com.parse.ConnectivityNotifier");
		Field single = notifier.getDeclaredField("singleton");
		single.setAccessible(true);
		Field registered = notifier.getDeclaredField("hasRegisteredReceiver");
		registered.setAccessible(true);
		registered.set(single.get(null), false);
	}

	/** The text of the latest toast: the app's own toast layout, else a plain text toast. */
	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// When there is no toast yet, or the toast has no custom view, this falls back to the text
		// Robolectric recorded, which may be null.
		if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
		return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
	}

	/** A REST pointer to the user. */
	public static String pointer(User user) {
		// A JSON pointer for REST bodies. An unsaved user has a null objectId, which would be
		// written as the text null.
		return "{\"__type\":\"Pointer\",\"className\":\"_User\",\"objectId\":\"" + user.getObjectId() + "\"}";
	}

	/**
	 * A device grants the manifest's ACCESS_NETWORK_STATE at install; Robolectric does not. Parse's
	 * saveEventually queue, built without it at start, is dropped so that it is built again with it.
	 */
	public static void grantNetworkState() throws Exception {
		// The permission is granted before the queue is dropped, so the queue built afterwards is
		// created with it.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
		Field queue = Parse.class.getDeclaredField("eventuallyQueue");
		queue.setAccessible(true);
		queue.set(null, null);
	}
}
