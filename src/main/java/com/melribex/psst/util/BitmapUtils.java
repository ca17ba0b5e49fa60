/*
 * Image helpers for profile pictures: a centre-square crop shared by rounding and normalizing, a
 * two-pass box blur over an int pixel array, and asynchronous loading from a URL. load starts a
 * thread running LoadTask, which decodes and then reposts itself to the main looper so the
 * callbacks run there.
 */
package com.melribex.psst.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;

import com.melribex.psst.view.activities.ObjectCallback;

import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {

	/**
	 * Longest side of a normalized profile picture.
	 */
	private static final int NORMALIZED_SIZE = 512;

	/**
	 * A circular crop of the centre of bitmap, on a transparent square.
	 */
	public static Bitmap roundBitmap(Bitmap bitmap) {
		Bitmap square = centreSquare(bitmap);
		int size = square.getWidth();
		// A new ARGB_8888 bitmap starts fully transparent, so everything outside the circle stays
		// transparent.
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// For a 300x200 input the square is the 200x200 middle, drawn as a circle of radius 100
		// centred at (100, 100).
		new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return output;
	}

	/**
	 * Box blur (one horizontal and one vertical pass) into a new bitmap; source is left as is.
	 */
	public static Bitmap blur(Bitmap source, int radius) {
		int w = source.getWidth();
		int h = source.getHeight();
		int[] pixels = new int[w * h];
		source.getPixels(pixels, 0, w, 0, 0, w, h);
		int[] pass = new int[w * h];
		// Rows first: len is the width, line l starts at l * w and pixels step by 1. The result
		// goes into pass.
		boxBlur(pixels, pass, w, h, 1, w, radius);
		// Then columns over pass: len is the height, column x starts at x and pixels step by w.
		// The result is written back into pixels.
		boxBlur(pass, pixels, h, w, w, 1, radius);
		Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		blurred.setPixels(pixels, 0, w, 0, 0, w, h);
		return blurred;
	}

	/**
	 * Averages each line of length len over a window of 2 * radius + 1; step moves along a line,
	 * lineStep to the next line.
	 */
	private static void boxBlur(int[] in, int[] out, int len, int lines, int step, int lineStep, int radius) {
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			for (int i = 0; i < len; i++) {
				int a = 0, r = 0, g = 0, b = 0, n = 0;
				// The window is clipped at the edges, so n shrinks there: radius 2 at i 0 averages
				// k 0 to 2, so n is 3. Radius must be at least 0, because a negative one leaves n
				// at 0 and the division throws.
				for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
					int p = in[base + k * step];
					// The unsigned shift keeps alpha in 0 to 255. The other channels are masked
					// after a signed shift.
					a += p >>> 24;
					r += (p >> 16) & 0xff;
					g += (p >> 8) & 0xff;
					b += p & 0xff;
					n++;
				}
				out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
			}
		}
	}

	public static Bitmap fromResource(Context context, int id) {
		return BitmapFactory.decodeResource(context.getResources(), id);
	}

	/**
	 * Crops to the centre square and scales it down to at most NORMALIZED_SIZE.
	 */
	public static Bitmap normalize(Bitmap bitmap) {
		Bitmap square = centreSquare(bitmap);
		// A 1024x768 input becomes a 768 square scaled to 512. A 400x600 input stays a 400 square.
		return square.getWidth() > NORMALIZED_SIZE ? Bitmap.createScaledBitmap(square, NORMALIZED_SIZE, NORMALIZED_SIZE, true) : square;
	}

	private static Bitmap centreSquare(Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
	}

	/**
	 * Decodes the image at url on a background thread. On the main thread onLoaded gets the bitmap,
	 * or onDefault gets null when url is null or nothing could be loaded.
	 */
	public static void load(String url, ObjectCallback onLoaded, ObjectCallback onDefault) {
		new Thread(new LoadTask(url, onLoaded, onDefault)).start();
	}

	/**
	 * Runs twice: first on the background thread to decode, then on the main thread to deliver.
	 */
	static class LoadTask implements Runnable {
		final String url;
		final ObjectCallback onLoaded;
		final ObjectCallback onDefault;
		boolean decoded;
		Bitmap bitmap;

		LoadTask(String url, ObjectCallback onLoaded, ObjectCallback onDefault) {
			this.url = url;
			this.onLoaded = onLoaded;
			this.onDefault = onDefault;
		}

		@Override
		public void run() {
			if (!decoded) {
				if (url != null) {
					try {
						InputStream stream = new URL(url).openConnection().getInputStream();
						// decodeStream gives null for data it cannot decode, and that case also
						// ends in onDefault.
						bitmap = BitmapFactory.decodeStream(stream);
						stream.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// decoded is set before the repost, so the second run delivers the result instead
				// of decoding again.
				decoded = true;
				new Handler(Looper.getMainLooper()).post(this);
			} else if (bitmap != null) {
				onLoaded.onResult(bitmap);
			} else {
				onDefault.onResult(null);
			}
		}
	}
}
