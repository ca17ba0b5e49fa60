/*
 * Holds the queue and the object the save belongs to, so done can re-add exactly that object. A
 * null exception means success and does nothing, and each failure queues the object once more.
 */
package com.melribex.psst.parse;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;

/**
 * Puts an object whose queued save failed back in the offline queue, for the next time the network
 * returns.
 */
final class RequeueSaveCallback implements SaveCallback {
	final OfflineSaveQueue queue;
	final ParseObject item;

	RequeueSaveCallback(OfflineSaveQueue queue, ParseObject item) {
		this.queue = queue;
		this.item = item;
	}

	@Override
	public void done(ParseException e) {
		if (e != null) {
			queue.queueForSave(item);
		}
	}
}
