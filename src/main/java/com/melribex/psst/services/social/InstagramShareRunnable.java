package com.melribex.psst.services.social;

import android.content.Intent;
import android.net.Uri;

import com.melribex.psst.util.ImageFiles;

/*package*/ class InstagramShareRunnable implements Runnable {

    final InstagramService service;
    final String mimeType;
    final String imagePath;
    final String text;

    InstagramShareRunnable(InstagramService service, String mimeType, String imagePath, String text) {
        this.service = service;
        this.mimeType = mimeType;
        this.imagePath = imagePath;
        this.text = text;
    }

    @Override
    public void run() {
        // The send intent is limited to the Instagram package and shown in a chooser titled "Share
        // to".
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(mimeType);

        // The image goes as EXTRA_STREAM and the caption as EXTRA_TEXT.
        Uri uri = ImageFiles.toUri(imagePath);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, text);
        share.setPackage("com.instagram.android");
        service.activity.startActivity(Intent.createChooser(share, "Share to"));
    }
}
