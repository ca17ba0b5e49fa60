/*
 * Encrypted counterpart of OpenPsstClickListener. It stores an EncryptedPsst with the activity and
 * index, and forwards all three unchanged to ViewUtils.openPsstEncView on every click.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;

import com.melribex.psst.parse.model.EncryptedPsst;

final class OpenPsstEncClickListener implements View.OnClickListener {
    final Activity activity;
    final EncryptedPsst psst;
    final Integer index;

    OpenPsstEncClickListener(Activity activity, EncryptedPsst psst, Integer index) {
        this.activity = activity;
        this.psst = psst;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Psst and index are captured at construction. The click opens the encrypted view for
        // that position.
        ViewUtils.openPsstEncView(activity, psst, index);
    }

}
