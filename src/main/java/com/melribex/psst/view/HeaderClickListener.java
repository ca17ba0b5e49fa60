package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;

import com.melribex.psst.parse.model.EncryptedPsst;

final class HeaderClickListener implements View.OnClickListener {
    final Activity activity;
    final EncryptedPsst header;
    final Integer index;

    HeaderClickListener(Activity activity, EncryptedPsst header, Integer index) {
        this.activity = activity;
        this.header = header;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Header and index are captured at construction. The click opens the encrypted view for
        // that position.
        ViewUtils.openPsstEncView(activity, header, index);
    }

}
