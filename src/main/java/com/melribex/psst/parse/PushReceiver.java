/*
 * Turns incoming Parse pushes into Android notifications. onPushReceive reads the push JSON and
 * picks a target screen, dirty counter and feed type from its type. It then either shows a plain
 * message or fetches the sender through ParseLoader, after which PushLoadCallback and the bitmap
 * callbacks call showNotification. That method skips notifying when the matching psst screen is
 * open. Otherwise it merges repeat pushes per psst and type in the static pendingNotifications
 * map, which cancelNotifications and clearNotifications empty.
 */
package com.melribex.psst.parse;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.services.sync.ParseSync;
import com.melribex.psst.util.BitmapUtils;
import com.melribex.psst.util.ExtrasHelper;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.MessageActivity;
import com.melribex.psst.view.activities.specific.ViewPsstActivity;
import com.melribex.psst.view.activities.specific.ViewPsstEncActivity;
import com.parse.ParsePushBroadcastReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PushReceiver extends ParsePushBroadcastReceiver {
	public static final int FEED_TYPE = 0;
	public static final int MY_TYPE = 2;

	public static final String PLACEHOLDER_IMAGE_FILE = "temp_loading_push_image.png";

	public static final String FEEDBACK_TYPE = "Feedback";
	public static final String REQUEST_REVEAL_TYPE = "RequestReveal";
	public static final String REVEAL_TYPE = "Reveal";
	public static final String COMMENT_TYPE = "Comment";
	public static final String ENC_COMMENT_TYPE = "EncComment";
	public static final String PSST_TYPE = "Psst";

	/**
	 * Maps a psst id to a map from notification type to PendingNotification. Being static, it is
	 * shared by every receiver instance in the process and lasts until cleared.
	 */
	private static Map pendingNotifications = new HashMap();

	@Override
	protected void onPushReceive(final Context context, final Intent intent) {
		try {
			// Sound defaults to on when the preference was never set.
			final Boolean soundOn = Application.preferences.getBoolean("SOUND_ON", Boolean.valueOf(true));

			if (intent.getExtras() != null) {
				// A malformed payload throws here and is swallowed by the outer catch, so no
				// notification is shown.
				final JSONObject obj = new JSONObject(intent.getExtras().getString("com.parse.Data"));

				String alert = null;
				String type = null;

				// alert is read before type, so a push with an alert but no type keeps its alert
				// and falls through to the plain notification.
				try {
					alert = obj.getString("alert");
					type = obj.getString("type");
				} catch (Exception ex) {
					//Pushes without a type are shown as a plain message
				}

				// The session is refreshed before any code below reads the current user.
				Application.userSession.refresh();

				if (type != null) {
					// Typed pushes must carry psst and user keys. If either is missing, getString
					// throws and the push is dropped.
					final String psstId = obj.getString("psst");
					final String userId = obj.getString("user");

					// Types match case-insensitively, and an unknown type is ignored. Psst, Reveal
					// and EncComment open ViewPsstActivity and count under FEED_DIRTY; Feedback,
					// RequestReveal and Comment open ViewPsstEncActivity under MY_DIRTY. Only Psst
					// is passed as a direct message.
					if (type.equalsIgnoreCase(PSST_TYPE)) {
						handlePush(context, ViewPsstActivity.class, psstId, userId, alert, soundOn, true, "FEED_DIRTY", FEED_TYPE, type);
					} else if (type.equalsIgnoreCase(FEEDBACK_TYPE)) {
						handlePush(context, ViewPsstEncActivity.class, psstId, userId, alert, soundOn, false, "MY_DIRTY", MY_TYPE, type);
					} else if (type.equalsIgnoreCase(REQUEST_REVEAL_TYPE)) {
						handlePush(context, ViewPsstEncActivity.class, psstId, userId, alert, soundOn, false, "MY_DIRTY", MY_TYPE, type);
					} else if (type.equalsIgnoreCase(REVEAL_TYPE)) {
						handlePush(context, ViewPsstActivity.class, psstId, userId, alert, soundOn, false, "FEED_DIRTY", FEED_TYPE, type);
					} else if (type.equalsIgnoreCase(COMMENT_TYPE)) {
						handlePush(context, ViewPsstEncActivity.class, psstId, userId, alert, soundOn, false, "MY_DIRTY", MY_TYPE, type);
					} else if (type.equalsIgnoreCase(ENC_COMMENT_TYPE)) {
						handlePush(context, ViewPsstActivity.class, psstId, userId, alert, soundOn, false, "FEED_DIRTY", FEED_TYPE, type);
					}
				} else {
					showPlainNotification(context, alert, soundOn);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void showPlainNotification(Context context, String message, Boolean soundOn) {
		// A null psstId skips all pending-notification bookkeeping, and the null type later routes
		// a tap to MessageActivity.
		showNotification(null, null, null, false, context, message, soundOn, -1, null, null, null);
	}

	private void handlePush(Context context, Class activityClass, String psstId, final String userId, String message, Boolean soundOn, Boolean isDirectMessage, String dirtyKey, int feedType, String notificationType) {
		// Without a user id, the notification goes out at once with no sender and the default
		// icon. Otherwise it waits for the asynchronous user fetch.
		if (userId == null) {
			showNotification(psstId, null, activityClass, isDirectMessage, context, message, soundOn, feedType, notificationType, dirtyKey, null);
		} else {
			ParseLoader.loadUser(userId, new PushLoadCallback(this, psstId, activityClass, isDirectMessage, context, message, soundOn, feedType, notificationType, dirtyKey));
		}
	}

	final void showNotification(String psstId,
								User sender,
								Class activityClass,
								boolean isDirectMessage,
								Context context,
								String message,
								Boolean soundOn,
								int feedType,
								String notificationType,
								String dirtyKey,
								Bitmap largeIcon) {
		try {
			// The current time truncated to int serves as a fresh id. It is replaced below by the
			// stored id when this psst and type already have a notification.
			int notificationId = Long.valueOf(System.currentTimeMillis()).intValue();

			int notificationCount = 1;

			if (psstId != null) {
				ViewPsstActivity psstActivity = (ViewPsstActivity) Application.activityManager.getActivity(ViewPsstActivity.class);

				//Prevent notifications if activity is open and live for the Psst that generated the push
				if (psstActivity != null && !psstActivity.isFinishing() && psstActivity.psst != null && ((Psst) psstActivity.psst).getObjectId().equals(psstId)) {
					//Refresh the open activity instead of notifying
					psstActivity.refreshPsst();
					return;
				}

				ViewPsstEncActivity encPsstActivity = (ViewPsstEncActivity) Application.activityManager.getActivity(ViewPsstEncActivity.class);

				//Prevent notifications if activity is open and live for the EncryptedPsst that generated the push
				if (encPsstActivity != null && !encPsstActivity.isFinishing() && encPsstActivity.psst != null && ((EncryptedPsst) encPsstActivity.psst).getObjectId().equals(psstId)) {
					// The open encrypted screen is refreshed. A reveal request also opens its
					// dialog, posted with runOnUiThread so the dialog is built on the activity's
					// UI thread.
					encPsstActivity.refreshPsst();

					if (notificationType.equals(REQUEST_REVEAL_TYPE)) {
						encPsstActivity.runOnUiThread(new RevealDialogRunnable(this, encPsstActivity, sender));
					}

					return;
				}

				// Example: a first Comment push for psst X stores id N with count 1. A second
				// Comment push for X finds that entry, raises count to 2 and reuses N, so notify
				// replaces the first notification and shows the number 2.
				PendingNotification pending = (PendingNotification) notificationsFor(psstId).get(notificationType);

				if (pending != null) {
					pending.count++;
				} else {
					pending = new PendingNotification();

					pending.psstId = psstId;
					pending.feedType = feedType;
					pending.dirtyKey = dirtyKey;
					pending.notificationId = notificationId;
					pending.notificationType = notificationType;
					pending.count = 1;
				}

				notificationId = pending.notificationId;
				notificationCount = pending.count;

				// Storing the entry back matters for a new one; notificationsFor creates the
				// psst's inner map on demand.
				notificationsFor(psstId).put(notificationType, pending);

				// The counter rises on every notified push, including merged repeats.
				Application.preferences.incrementCounter(dirtyKey);

				final MainActivity mainActivity = (MainActivity) Application.activityManager.getActivity(MainActivity.class);

				// Tabs are refreshed only when MainActivity is alive and visible.
				if (mainActivity != null && !mainActivity.isFinishing() && Application.activityManager.isVisible(MainActivity.class)) {
					ViewUtils.refreshTabsOnMain(mainActivity);
				}

				// Dirty counts are refreshed for every push tied to a psst, whether or not
				// MainActivity is open.
				ParseSync.refreshDirtyCounts();
			}

			if (largeIcon == null) {
				largeIcon = BitmapUtils.fromResource(context, R.drawable.ic_launcher);
			}

			// Everything that builds and posts the notification sits inside this check. So with
			// SOUND_ON false no notification is posted, though the counters above have already
			// been updated.
			if (soundOn.booleanValue()) {
				Uri uri = null;

				if (soundOn.booleanValue() || Application.activityManager.isVisible(MainActivity.class)) {
					// Direct messages use the message sound resource, and all other pushes use the
					// notification one. The inner check always passes, since soundOn is true at
					// this point.
					uri = Uri.parse(String.format("android.resource://%s/%s",
							context.getPackageName(), ((isDirectMessage ? R.raw.message : R.raw.notification))));
				}

				Notification.Builder builder = new Notification.Builder(context)
						.setSmallIcon(R.drawable.ic_stat_notificatrion_base)
						.setLargeIcon(largeIcon)
						.setContentTitle("PSST")
						.setContentText(message)
						.setAutoCancel(true)
						.setSound(activityClass == null ? Settings.System.DEFAULT_NOTIFICATION_URI : uri)
						.setStyle(new Notification.BigTextStyle().bigText(message));

				// The badge number appears only once pushes have been merged.
				if (notificationCount > 1) {
					builder.setNumber(notificationCount);
				}

				// A distinct request code per notification keeps PendingIntent.getActivity with
				// flag 0 from returning an earlier intent that carries another psst's extras.
				int reqCode = Long.valueOf(System.currentTimeMillis()).intValue();

				Intent intent;

				// A null type marks a plain push, which opens MessageActivity with the message
				// text.
				if (notificationType == null) {
					intent = new Intent(context, MessageActivity.class);
					intent.putExtra("SHOW_MESSAGE_ACTIVITY_PSST_TITLE", message);
				} else {
					// With no activity class, a tap falls back to MainActivity.
					intent = new Intent(context, activityClass == null ? MainActivity.class : activityClass);

					if (psstId != null) {
						intent.putExtra("SHOW_PSST_ACTIVITY_PSST_ID", psstId);
						intent.putExtra("SHOW_PSST_ACTIVITY_PSST_INDEX", ExtrasHelper.makeIndex(3, "psst_index"));
					}
				}

				PendingIntent pendingIntent = PendingIntent.getActivity(context, reqCode, intent, 0);

				builder.setContentIntent(pendingIntent);

				Notification notification = builder.build();

				NotificationManager notificationManager =
						(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

				// Reusing an id replaces the notification already shown under it.
				notificationManager.notify(notificationId, notification);
			}
		} catch (Exception ex) {
			// Any failure here is only printed, so the push ends without a notification.
			ex.printStackTrace();
		}
	}

	@Override
	protected void onPushOpen(Context context, Intent intent) {

	}

	@Override
	protected int getSmallIconId(Context context, Intent intent) {
		return R.drawable.ic_stat_notificatrion_base;
	}

	/**
	 * Cancels every notification stored for the psst, one per type, then drops its map entry. A
	 * psst with nothing stored is left alone, and errors are ignored.
	 */
	public static void cancelNotifications(Context context, String psstId) {
		try {
			Map allNotifications = (Map) pendingNotifications.get(psstId);

			if (allNotifications != null) {
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

				Set types = allNotifications.keySet();

				for (Object type : types) {
					PendingNotification notification = (PendingNotification) allNotifications.get(type);
					notificationManager.cancel(notification.notificationId);
				}

				PushReceiver.clearNotifications(psstId);
			}
		} catch (Exception ex) {}
	}

	/**
	 * Calling this adds an empty inner map for a psst that has none, so lookups through it also
	 * create entries.
	 */
	public static Map notificationsFor(String psstId) {
		Map psstNotifications = (Map) pendingNotifications.get(psstId);

		if (psstNotifications == null) {
			psstNotifications = new HashMap();
			pendingNotifications.put(psstId, psstNotifications);
		}

		return psstNotifications;
	}

	public static void clearNotifications(String psstId) {
		if (pendingNotifications.containsKey(psstId)) {
			pendingNotifications.remove(psstId);
		}
	}
}
