/*
 * Maps a bare file name to a File in the app directory and offers save, read, existence and URI
 * helpers on it. Every helper resolves the directory again through file().
 */
package com.melribex.psst.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.melribex.psst.Application;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image and audio files by name, all in one app directory. It is the external files directory
 * when there is one, so other apps (Instagram) can read a shared file.
 */
public class ImageFiles {

	private static File file(String name) {
		Context context = Application.getContext();
		// getExternalFilesDir returns null when shared storage is unavailable, and the internal
		// files directory is used then.
		File dir = context.getExternalFilesDir(null);
		return new File(dir != null ? dir : context.getFilesDir(), name);
	}

	public static String getFilePath(String name) {
		return file(name).getAbsolutePath();
	}

	public static void saveBitmap(Bitmap bitmap, String name, Bitmap.CompressFormat format) throws IOException {
		FileOutputStream out = new FileOutputStream(file(name));
		try {
			// An existing file with that name is overwritten. The finally block closes the stream
			// even if compress throws.
			bitmap.compress(format, 100, out);
		} finally {
			out.close();
		}
	}

	/**
	 * Returns null when the file is missing or cannot be read.
	 */
	public static byte[] readBytes(String name) {
		try {
			return exists(name) ? FileUtils.readFileToByteArray(file(name)) : null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean exists(String name) {
		return file(name).exists();
	}

	public static Uri toUri(String name) {
		// The result is a file: URI for that path.
		return Uri.fromFile(file(name));
	}
}
