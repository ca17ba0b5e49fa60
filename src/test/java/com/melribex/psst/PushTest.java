/*
 * Checks what the app makes of incoming pushes: the notification raised for each push type (title,
 * text, sound, sender's picture, count), the screen a tap opens, the unread mark it sets, and how
 * a screen already showing the psst takes the push in place of a notification. Pushes arrive as
 * the RECEIVE broadcast a device would get. deliver waits for a notification that was absent
 * before the broadcast, while seed and uploadPicture put data on the backend with the master key.
 * Native graphics mode gives real bitmaps, so the sender's picture can be measured.
 */
package com.melribex.psst;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.MessageActivity;
import com.melribex.psst.view.activities.specific.ViewPsstActivity;
import com.melribex.psst.view.activities.specific.ViewPsstEncActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest extends AppTest {
	@Test
	public void psstPushNotifiesBumpsBadgeOpensPsstAndAnOpenPsstRefreshesInstead() throws Exception {
		User me = signIn(newId(), "Rae", "Reader");
		// Seeds a dirty psst to this user, readable and writable by that user alone.
		String psstId = seed("Psst", "{\"user\":" + TestSupport.pointer(me) + ",\"text\":\"guess who\",\"dirtyObject\":true,"
				+ "\"dirtyPsst\":true,\"commentsCount\":0,\"ACL\":" + acl(me) + "}");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView badge = main.getActionBar().getTabAt(0).getCustomView().findViewById(R.id.dirty_text);

		// Expected: title "PSST", the alert as text, and the message sound.
		Notification n = deliver(push("New psst: guess who", "Psst", psstId, ""));
		assertEquals("PSST", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("New psst: guess who", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(sound(R.raw.message), n.sound);
		// The push marks the feed tab unread, so its badge reaches 1.
		TestSupport.until(() -> "1".equals(badge.getText().toString()), 10000);
		// Repeating the push updates the single notification, raising its number to 2 instead of
		// adding a second.
		assertEquals(2, deliver(push("New psst: guess who", "Psst", psstId, "")).number);
		assertEquals(1, notifications().getAllNotifications().size());

		// getSavedIntent returns what the PendingIntent wraps, so a tap is replayed by building
		// the activity from it.
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(ViewPsstActivity.class.getName(), tap.getComponent().getClassName());
		ViewPsstActivity screen = Robolectric.buildActivity(ViewPsstActivity.class, tap).setup().get();
		TextView text = screen.findViewById(R.id.psst_name_textView);
		TestSupport.until(() -> text.getText().toString().contains("guess who"), 10000);
		// Opening the psst clears its notification.
		assertTrue(notifications().getAllNotifications().isEmpty());

		// Changes the text on the server; an EncComment push for the open psst reloads the screen
		// and raises no notification.
		TestSupport.master("PUT", "classes/Psst/" + psstId, "{\"text\":\"guess again\"}");
		deliverBroadcast(push("Anonymous: hi", "EncComment", psstId, ""));
		TestSupport.until(() -> text.getText().toString().contains("guess again"), 10000);
		assertTrue(notifications().getAllNotifications().isEmpty());
	}

	@Test
	public void eachPushTypeOpensItsScreenAndMarksItsInboxWithTheSendersPicture() throws Exception {
		User sender = signIn(newId(), "Sam", "Sender");
		TestSupport.master("PUT", "users/" + sender.getObjectId(), "{\"photoUrl\":\"" + uploadPicture() + "\"}");
		signIn(newId(), "Rae", "Reader");
		List<String> bumped = new ArrayList<String>();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Records each key whose value becomes a positive integer, so bumped.get(0) is the first
		// counter a push raised.
		SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> {
			if (p.getAll().get(key) instanceof Integer && p.getInt(key, 0) > 0) bumped.add(key);
		};
		prefs.registerOnSharedPreferenceChangeListener(listener);
		// Each row: push type, screen a tap opens, preference key bumped, sound resource.
		Object[][] table = {
				{"Psst", ViewPsstActivity.class, "FEED_DIRTY", R.raw.message},
				{"Reveal", ViewPsstActivity.class, "FEED_DIRTY", R.raw.notification},
				{"EncComment", ViewPsstActivity.class, "FEED_DIRTY", R.raw.notification},
				{"Comment", ViewPsstEncActivity.class, "MY_DIRTY", R.raw.notification},
				{"Feedback", ViewPsstEncActivity.class, "MY_DIRTY", R.raw.notification},
				{"RequestReveal", ViewPsstEncActivity.class, "MY_DIRTY", R.raw.notification},
		};
		for (Object[] row : table) {
			String type = (String) row[0];
			bumped.clear();
			// A unique id per type; it need not exist on the server, since only the tap intent and
			// the notification are checked.
			String psstId = "x" + type + System.nanoTime();
			Notification n = deliver(push("about " + type, type, psstId, sender.getObjectId()));
			Intent tap = shadowOf(n.contentIntent).getSavedIntent();
			// Passing the type as message names the failing row.
			assertEquals(type, ((Class) row[1]).getName(), tap.getComponent().getClassName());
			assertEquals(type, psstId, tap.getStringExtra("SHOW_PSST_ACTIVITY_PSST_ID"));
			assertEquals(type, row[2], bumped.get(0));
			assertEquals(type, sound((Integer) row[3]), n.sound);
			// The sender's picture (36 x 24) arrives cut to a 24-pixel circle.
			assertEquals(type, 24, ((BitmapDrawable) n.getLargeIcon().loadDrawable(RuntimeEnvironment.getApplication())).getBitmap().getWidth());
		}

		// A push with no type gets the default sound, opens MessageActivity, and its title is
		// expected without the bold tags.
		Notification plain = deliver(new JSONObject().put("alert", "Welcome <b>back</b>"));
		assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, plain.sound);
		Intent tap = shadowOf(plain.contentIntent).getSavedIntent();
		assertEquals(MessageActivity.class.getName(), tap.getComponent().getClassName());
		// Clears earlier starts so the next started activity is the one that follows closing the
		// message.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		ActivityController<MessageActivity> message = Robolectric.buildActivity(MessageActivity.class, tap).setup();
		assertEquals("Welcome back", ((TextView) message.get().findViewById(R.id.title)).getText().toString());
		message.get().findViewById(R.id.cancel).performClick();
		assertTrue(message.get().isFinishing());
		// Main is expected to start once the cancelled message screen is paused and stopped.
		message.pause().stop();
		assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getComponent().getClassName());
		prefs.unregisterOnSharedPreferenceChangeListener(listener);
	}

	@Test
	public void revealRequestForTheOpenSentPsstAsksAboutTheRevealInsteadOfNotifying() throws Exception {
		User friend = signIn(newId(), "Sam", "Asker");
		User me = signIn(newId(), "Rae", "Writer");
		String encId = seed("PsstEnc", "{\"user\":" + TestSupport.pointer(friend) + ",\"sender\":" + TestSupport.pointer(me)
				+ ",\"text\":\"it was me\",\"commentsCount\":0,\"ACL\":" + acl(me) + "}");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPsstEncActivity.class)
				.putExtra("SHOW_PSST_ACTIVITY_PSST_ID", encId);
		ViewPsstEncActivity screen = Robolectric.buildActivity(ViewPsstEncActivity.class, open).setup().get();
		// Waits until the screen holds its psst, so the push can be matched to it.
		TestSupport.until(() -> screen.psst != null, 10000);

		// The push names the psst open on screen, so a dialog shows instead; a second later there
		// is still no notification.
		deliverBroadcast(push("Sam asks who sent the psst", "RequestReveal", encId, friend.getObjectId()));
		TestSupport.until(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.title) != null, 10000);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Sam asked who sent the psst", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		TestSupport.idle(1000);
		assertTrue(notifications().getAllNotifications().isEmpty());
	}

	/** A push as Parse's push service hands it on: the RECEIVE broadcast with the com.parse.Data extra. */
	private static void deliverBroadcast(JSONObject data) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(app.getPackageName())
				.putExtra("com.parse.Data", data.toString()));
	}

	/** Delivers the push and returns the notification it raised or updated. */
	private static Notification deliver(JSONObject data) throws Exception {
		int before = notifications().getAllNotifications().size();
		// A snapshot taken before the broadcast; an update is found only if the manager then holds
		// a Notification object not in it.
		List<Notification> old = new ArrayList<Notification>(notifications().getAllNotifications());
		deliverBroadcast(data);
		Notification[] raised = new Notification[1];
		TestSupport.until(() -> {
			for (Notification n : notifications().getAllNotifications()) {
				// Should several be new, the last one listed wins.
				if (!old.contains(n)) raised[0] = n;
			}
			return raised[0] != null;
		}, 10000);
		return raised[0];
	}

	private static org.robolectric.shadows.ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
	}

	private static JSONObject push(String alert, String type, String psst, String user) throws Exception {
		return new JSONObject().put("alert", alert).put("type", type).put("psst", psst).put("user", user);
	}

	private static Uri sound(int raw) {
		return Uri.parse("android.resource://com.melribex.psst/" + raw);
	}

	private static String acl(User user) {
		// Parse ACL JSON granting read and write to this user alone.
		return "{\"" + user.getObjectId() + "\":{\"read\":true,\"write\":true}}";
	}

	private static String seed(String className, String body) throws Exception {
		// Posts with the master key and returns the new object's id.
		return new JSONObject(TestSupport.master("POST", "classes/" + className, body)).getString("objectId");
	}

	/** Stores a 36 x 24 picture (the app's French flag) as a file on the backend; returns its URL. */
	static String uploadPicture() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.fr)) {
			in.transferTo(png);
		}
		HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.SERVER + "files/sender.png").openConnection();
		c.setRequestMethod("POST");
		// Parse REST headers naming the app and master key, so the upload needs no signed-in user.
		c.setRequestProperty("X-Parse-Application-Id", "appId");
		c.setRequestProperty("X-Parse-Master-Key", "masterKey");
		c.setRequestProperty("Content-Type", "image/png");
		c.setDoOutput(true);
		try (OutputStream o = c.getOutputStream()) {
			o.write(png.toByteArray());
		}
		try (InputStream in = c.getInputStream()) {
			// The backend replies with JSON whose url field locates the stored file, later set as
			// the sender's photoUrl.
			return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getString("url");
		}
	}
}
