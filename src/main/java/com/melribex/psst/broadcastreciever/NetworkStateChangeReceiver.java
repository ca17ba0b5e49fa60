/*
 * Pushes the current online state to a static list of LoadingListener objects on each network
 * change. Listeners that are activities get it only while the activity manager reports their class
 * active. Listeners join through register, which by default pushes the state at once, and leave
 * through unregister. After notifying them, an offline change shows a toast when offline posting
 * is allowed.
 */
package com.melribex.psst.broadcastreciever;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.util.NetworkUtils;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.LoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcast receiver for network state changes. Registered listeners are notified whether the device is online;
 * listeners that are activities are only notified while they are active.
 */

public class NetworkStateChangeReceiver extends BroadcastReceiver {

	/**
	 * Shared by every receiver instance and kept until unregister. Duplicates are allowed, so a
	 * listener registered twice is notified twice, and each unregister call removes only one
	 * entry.
	 */
	private static List<LoadingListener>	listeners	= new ArrayList<LoadingListener>();

	@Override
	public void onReceive(final Context context, final Intent intent) {

		boolean online = NetworkUtils.isOnline(context);

		for (LoadingListener listener : listeners) {

			if (listener != null) {

				if (listener instanceof Activity) {

					Activity activity = (Activity) listener;

					// The check is by class, so any active instance of the same activity class
					// lets this listener be notified.
					if (Application.activityManager.isActive(activity.getClass())) {
						listener.setLoading(online);

					}
				} else {

					listener.setLoading(online);
				}
			}
		}

		if(!online && Application.activityManager.canPostOffline()) {
			
			ViewUtils.showToastResourceApp(R.string.you_can_still_post_offline);
		}
	}

	public static void register(LoadingListener listener) {
		register(listener, true);
	}

	public static void register(LoadingListener listener, boolean refresh) {
		listeners.add(listener);

		if(refresh) {
			// Uses the context-free isOnline, unlike onReceive, so a registration made before any
			// broadcast still starts with the real state.
			listener.setLoading(NetworkUtils.isOnline());
		}
	}

	public static void unregister(LoadingListener listener) {

		if (listener != null && listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}
}
