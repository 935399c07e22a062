package com.lanveria.boyaaad.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.InputStream;
import java.net.URL;

/**
 * Ad images by address, kept in memory once fetched. loadBitmap blocks: call it off the main
 * thread.
 */
public class ImageCache {
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(32);

	/** The image, or null when it cannot be had; sampleSize above 1 shrinks it, cache keeps it. */
	public Bitmap loadBitmap(String url, int sampleSize, boolean cache) {
		if (url == null || url.isEmpty()) {
			return null;
		}
		Bitmap bitmap = CACHE.get(url);
		if (bitmap != null) {
			return bitmap;
		}
		try (InputStream in = new URL(url).openStream()) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = Math.max(1, sampleSize);
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} catch (Exception e) {
			return null;
		}
		if (bitmap != null && cache) {
			CACHE.put(url, bitmap);
		}
		return bitmap;
	}
}
