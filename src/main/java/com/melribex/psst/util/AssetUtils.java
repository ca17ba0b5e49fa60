/*
 * Opens an asset by its path inside the assets folder. The caller closes the stream, and a missing
 * name throws IOException.
 */
package com.melribex.psst.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

	public static InputStream openAsset(String name, Context context) throws IOException {
		return context.getAssets().open(name);
	}
}
