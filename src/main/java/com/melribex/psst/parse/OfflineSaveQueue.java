package com.melribex.psst.parse;

import com.melribex.psst.R;
import com.melribex.psst.broadcastreciever.NetworkStateChangeReceiver;
import com.melribex.psst.util.NetworkUtils;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.LoadingListener;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds objects to save once the network returns. The constructor registers with
 * NetworkStateChangeReceiver, which calls setLoading.
 */
public class OfflineSaveQueue implements LoadingListener {
	public static List<ParseObject> pendingSaves = new ArrayList<ParseObject>();

	public OfflineSaveQueue() {
		NetworkStateChangeReceiver.register(this);
	}

	public synchronized void queueForSave(ParseObject item) {
		// Items are queued even when online; the toast appears only offline.
		if (!NetworkUtils.isConnected()) {
			ViewUtils.showToastResourceApp(R.string.you_can_still_post_offline);
		}

		pendingSaves.add(item);
	}

	public synchronized void removeFromQueue(ParseObject item) {
		if (pendingSaves.contains(item)) {
			pendingSaves.remove(item);
		}
	}

	@Override
	public synchronized void setLoading(boolean isLoading) {
		// Each save is started in the background and removed at once; a save that fails is queued
		// again. Removing after the loop avoids changing the list while iterating it.
		if (isLoading) {
			try {
				List<ParseObject> canRemove = new ArrayList<ParseObject>();

				for (ParseObject save : pendingSaves) {
					save.saveInBackground(new RequeueSaveCallback(this, save));
					canRemove.add(save);
				}

				for (ParseObject remove : canRemove) {
					removeFromQueue(remove);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

}
