package com.melribex.psst.view;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.PushReceiver;
import com.melribex.psst.services.sync.ParseSync;
import com.melribex.psst.view.activities.specific.ViewPsstActivity;
import com.melribex.psst.view.activities.specific.ViewPsstEncActivity;
import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Runs after the server call. On success it updates counts, clears this object's notifications and
 * closes the single-item screens.
 */
class DeleteSaveCallback implements SaveCallback {
	
	final ConfirmDeleteListener confirmListener;
	
	DeleteSaveCallback(final ConfirmDeleteListener confirmListener) {
		this.confirmListener = confirmListener;
	}
	
	@Override
	public void done(ParseException e) {
		if (e != null) {
			// Nothing was deleted: the error is reported and the screen stays open.
			ErrorLogger.reportError(confirmListener.parent.clickListener.activity, e);
			return;
		}
		ParseSync.refreshDirtyCounts();
		PushReceiver.cancelNotifications(
				confirmListener.parent.clickListener.activity, confirmListener.parent.clickListener.psst.getObjectId());
		// Only these screens show the single object, so only they are finished. List screens stay
		// open.
		if (confirmListener.parent.clickListener.activity instanceof ViewPsstActivity
				|| confirmListener.parent.clickListener.activity instanceof ViewPsstEncActivity) {
			confirmListener.parent.clickListener.activity.finish();
		}
		ViewUtils.refreshTabsOnMain(confirmListener.parent.clickListener.activity);
	}
}
