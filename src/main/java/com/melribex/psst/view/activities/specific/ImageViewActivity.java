/*
 * Shows one image full-screen in a TouchImageView, loading it with Picasso from the URL in the
 * SHOW_IMAGE_URL_ID extra. The layout is set in onCreate and the image is loaded in onResume, so
 * the view exists before Picasso targets it, and the load repeats each time the screen resumes.
 * Loading state is shown through the action bar background.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ParseActivity;
import com.melribex.psst.view.views.TouchImageView;
import com.squareup.picasso.Picasso;

public class ImageViewActivity extends ParseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(
                    getResources().getColor(R.color.black));
        }

        setContentView(R.layout.activity_image_view);
    }

    /**
     * Missing extras or a missing view throw inside the try and are reported through ErrorLogger
     * instead of crashing the screen.
     */
    private void loadImage() {
        try {
            Bundle extras = getIntent().getExtras();
            String imageUrl = extras.getString("SHOW_IMAGE_URL_ID");
            TouchImageView imageView = (TouchImageView) findViewById(R.id.image_panview);
            Picasso.with(this).load(imageUrl).into(imageView);
        } catch (Exception e) {
            ErrorLogger.reportError(this, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadImage();
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.updateActionBarBackground(this, loading);
    }
}
