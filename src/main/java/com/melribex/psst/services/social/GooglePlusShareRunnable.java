package com.melribex.psst.services.social;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.plus.PlusShare;
import com.melribex.psst.R;

/*package*/ class GooglePlusShareRunnable implements Runnable {

    final GoogleService service;
    final String text;
    final String url;

    GooglePlusShareRunnable(GoogleService service, String text, String url) {
        this.service = service;
        this.text = text;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // ActivityNotFoundException is thrown when no app can handle the share intent. A toast
            // is shown instead.
            Intent shareIntent = new PlusShare.Builder(service.activity)
                    .setType("text/plain")
                    .setText(text)
                    .setContentUrl(Uri.parse(url))
                    .getIntent();

            // Request code 0 means the result comes back to the activity's onActivityResult with
            // 0.
            service.activity.startActivityForResult(shareIntent, 0);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(service.activity, R.string.google_apps_not_installed, Toast.LENGTH_LONG).show();
        }
    }
}
