/*
 * Shows a bitmap fetched from a URL in an ImageView. A cache hit is set at once; otherwise an
 * AsyncTask downloads and decodes the image off the main thread, then sets it on return if the
 * view still wants that URL.
 */
package com.lanveria.payment.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a pay method's image from its address in the background, once per address.
 */
public class ImageLoader {
	/**
	 * Holds at most 32 bitmaps, because LruCache counts entries by default.
	 */
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(32);

	public static void loadImage(Context context, final String url, final ImageView view) {
		Bitmap cached = CACHE.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		view.setTag(url);
		new AsyncTask<Object, Object, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Object... params) {
				InputStream in = null;
				try {
					in = new URL(url).openStream();
					// decodeStream gives null for data it cannot decode; nothing is cached then,
					// so the next call for that URL tries again.
					return BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					BDebug.d("ImageLoader", url + " " + e);
					return null;
				} finally {
					IOUtils.close(in);
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null) {
					CACHE.put(url, bitmap);
					// The view may show another item by now.
					if (url.equals(view.getTag())) {
						view.setImageBitmap(bitmap);
					}
				}
			}
		}.execute();
	}
}
