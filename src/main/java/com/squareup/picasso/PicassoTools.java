// The app's own helper that clears Picasso's memory cache (not part of Picasso 2.5.2). It sits in
// Picasso's package because Picasso.cache is package-private.
package com.squareup.picasso;

public final class PicassoTools {

    private PicassoTools() {
    }

    public static void clearCache(Picasso p) {
        // Empties the memory cache of the given instance only; other Picasso instances keep
        // theirs.
        p.cache.clear();
    }
}
