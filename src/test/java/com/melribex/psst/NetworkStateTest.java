/*
 * Checks how a psst screen reacts when the network drops and returns: the action bar background
 * switches, a toast offers offline posting, and a delete made offline reaches the server only once
 * online. setOnline fakes the change through Robolectric's ConnectivityManager shadow and the
 * system broadcast. barBackground reads which drawable resource the bar was built from, and
 * stateOnServer reads the psst back with the master key.
 */
package com.melribex.psst;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.ViewPsstActivity;

import com.parse.Parse;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class NetworkStateTest extends AppTest {
	@Test
	public void offlineTurnsTheBarAndOffersOfflinePostingThenOnlineRestoresItAndSendsTheSavedDelete() throws Exception {
		TestSupport.grantNetworkState();
		User me = signIn(newId(), "Ned", "Offline");
		// The ACL grants read and write to this user alone, so the signed-in app may open and
		// delete the psst.
		String psstId = new JSONObject(TestSupport.master("POST", "classes/Psst", "{\"user\":{\"__type\":\"Pointer\","
				+ "\"className\":\"_User\",\"objectId\":\"" + me.getObjectId() + "\"},\"text\":\"keep it\",\"ACL\":{\""
				+ me.getObjectId() + "\":{\"read\":true,\"write\":true}}}")).getString("objectId");
		ViewPsstActivity screen = Robolectric.buildActivity(ViewPsstActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ViewPsstActivity.class)
						.putExtra("SHOW_PSST_ACTIVITY_PSST_ID", psstId)).setup().get();
		// Waits for the loaded psst, then idles so the rest of startup settles before the network
		// drops.
		TestSupport.until(() -> screen.psst != null, 10000);
		TestSupport.idle(500);

		setOnline(false);
		assertEquals(R.drawable.action_bar_background_net_down, barBackground(screen));
		assertEquals(screen.getString(R.string.you_can_still_post_offline), ShadowToast.getTextOfLatestToast());

		// Deleting while offline is kept until the connection is back.
		screen.findViewById(R.id.psst_name_textView).performLongClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.delete_container).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		TestSupport.idle(1000);
		// Offline, the server state must not yet be 2, the value awaited once the connection is
		// back.
		assertFalse(stateOnServer(psstId).equals("2"));

		setOnline(true);
		assertEquals(R.drawable.action_bar_background, barBackground(screen));
		// No further user action is needed: reconnecting alone sends the saved delete.
		TestSupport.until(() -> stateOnServer(psstId).equals("2"), 15000);
	}

	/** Switches the device's network and sends the broadcast Android sends on the change. */
	private static void setOnline(boolean online) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Offline is modelled as no active network at all, not as a disconnected one.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Gives the broadcast's receivers time to run before the caller asserts.
		TestSupport.idle(300);
	}

	/** The resource the action bar's background was loaded from. */
	private static int barBackground(Activity activity) throws Exception {
		View container = activity.getWindow().getDecorView().findViewById(
				activity.getResources().getIdentifier("action_bar_container", "id", "android"));
		// The bar's drawable sits in a private framework field, so reflection reads it and the
		// Robolectric shadow reports the resource it came from.
		Field background = container.getClass().getDeclaredField("mBackground");
		background.setAccessible(true);
		return shadowOf((Drawable) background.get(container)).getCreatedFromResId();
	}

	private static String stateOnServer(String psstId) throws Exception {
		// A missing state field never equals "2", so such a psst reads as not yet deleted.
		return new JSONObject(TestSupport.master("GET", "classes/Psst/" + psstId, null)).optString("state");
	}
}
