package com.lanveria.customer.service.utils;

import android.graphics.BitmapFactory;

/**
 * Picture helpers for the customer-service screens.
 */
public class ImageUtils {

	/**
	 * The largest power of two that, as the decode sample size, still leaves the picture (whose
	 * size the options hold) at least reqWidth by reqHeight.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}
}
