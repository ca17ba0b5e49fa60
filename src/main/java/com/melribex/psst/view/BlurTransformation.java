/*
 * Picasso transformation that returns a blurred copy of each image at a fixed radius.
 */
package com.melribex.psst.view;

import android.graphics.Bitmap;

import com.melribex.psst.util.BitmapUtils;
import com.squareup.picasso.Transformation;

final class BlurTransformation implements Transformation {
    final int radius;

    BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap blurred = BitmapUtils.blur(source, radius);
        // The source is recycled because a new bitmap is returned, as Picasso requires; the key
        // below differs per radius, e.g. "blur(10)".
        source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        return "blur(" + radius + ")";
    }
}
