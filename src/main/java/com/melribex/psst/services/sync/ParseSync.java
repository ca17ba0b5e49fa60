package com.melribex.psst.services.sync;

import com.melribex.psst.Application;
import com.melribex.psst.parse.ParseQueries;
import com.melribex.psst.parse.PushReceiver;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.services.PreferenceStore;
import com.parse.SaveCallback;

public class ParseSync {


    /**
     * Both counts run in the background and return at once. Each callback stores its count and
     * redraws the drawer.
     */
    public static void refreshDirtyCounts() {
        ParseQueries.getDirtyPsstsQuery().countInBackground(new FeedCountCallback());
        ParseQueries.getDirtyEncryptedQuery().countInBackground(new MyCountCallback());
    }

    /**
     * FEED_TYPE clears the feed count and MY_TYPE clears the "my" count. Any other value does
     * nothing.
     */
    public static void clearDirtyFlag(int inbox) {
        if (inbox == PushReceiver.FEED_TYPE) {
            Application.preferences.putInt(PreferenceStore.feedDirtyKey, 0);
        } else if (inbox == PushReceiver.MY_TYPE) {
            Application.preferences.putInt(PreferenceStore.myDirtyKey, 0);
        }
    }

    /**
     * Anything that is not a Psst is cast to EncryptedPsst, so other types throw
     * ClassCastException.
     */
    public void saveEntity(Object model, SaveCallback saveCallback) {
        if (model instanceof Psst) this.savePsst((Psst) model, saveCallback);
        else this.saveEncryptedPsst((EncryptedPsst) model, saveCallback);
    }

    /**
     * Dirty flags are cleared locally before the save starts. Nothing here sets them again if the
     * save fails.
     */
    public void savePsst(Psst model, SaveCallback saveCallback) {
        model.setDirtyComment(false);
        model.setDirtyPsst(false);
        model.setDirtyRevealed(false);
        model.setDirtyObject(false);
        model.saveInBackground(saveCallback);
    }

    public void saveEncryptedPsst(EncryptedPsst model, SaveCallback saveCallback) {
        model.setDirtyComment(false);
        model.setDirtyFeedback(false);
        model.setDirtyRequestReveal(false);
        model.setDirtyObject(false);
        model.saveInBackground(saveCallback);
    }

    /**
     * Clears only the request-reveal flag and saves without a callback.
     */
    public void saveEncryptedPsstAsync(EncryptedPsst model) {
        model.setDirtyRequestReveal(false);
        model.saveInBackground();
    }

}
