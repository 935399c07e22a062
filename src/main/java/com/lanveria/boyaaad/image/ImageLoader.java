package com.lanveria.boyaaad.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lanveria.boyaaad.util.ImageCache;

/**
 * Shows an ad image in a view: the default picture at once, the image once fetched.
 */
public class ImageLoader {
	private static final ImageLoader INSTANCE = new ImageLoader();
	private final ImageCache cache = new ImageCache();
	private final Handler main = new Handler(Looper.getMainLooper());

	public static ImageLoader getInstance() {
		return INSTANCE;
	}

	public void load(final String url, final ImageView view, int defaultResId) {
		if (defaultResId != 0) {
			view.setImageResource(defaultResId);
		}
		view.setTag(url);
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = cache.loadBitmap(url, 1, true);
				if (bitmap == null) {
					return;
				}
				main.post(new Runnable() {
					@Override
					public void run() {
						// The view may show another ad by now.
						if (url.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}
}
