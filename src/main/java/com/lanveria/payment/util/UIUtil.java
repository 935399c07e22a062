/*
 * Builds the blurred, rounded background used by the payment screens and caches it as a PNG under
 * the app's data directory. The image is decoded from a drawable, given rounded corners, blurred
 * with radius 80 and saved. Later calls read the saved file first and rebuild only when it cannot
 * be decoded. getBitmap depends on prepareBackgroundImage having stored the activity in a weak
 * reference. The file also has scaling helpers and a byte-to-file writer.
 */
package com.lanveria.payment.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lanveria.payment.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public class UIUtil {
    @SuppressWarnings("unused")
	private static SoftReference<Bitmap> bitmapRef;
	/**
	 * Set by prepareBackgroundImage; a weak reference does not keep the activity alive.
	 */
	private static WeakReference<Context> contextRef;
	public static Bitmap bitmap;

	public static Bitmap getBitmap() {
		Bitmap result = null;
		try {
			Bitmap roundBgBitmap = null;
			Context context = contextRef.get();
			// The drawable's resource id as text serves as the cache file name, and parsed back it
			// is also the id to decode.
			String imgName = "" + R.drawable.custom_game_bg;
			result = getBitmapByName(context, imgName);
			if (result == null) {
				roundBgBitmap = getRoundBitmap(readBitmapFromAssest(context, imgName));
				result = ScreenShotUtils.fastblur(roundBgBitmap, 80);
				saveBitmap(context, imgName, result);
			}
		} catch (Exception e) {
			result = null;
		}
		return result;
	}

	public static void setBackgroundImage(View view) {
		try {
			Context context = view.getContext();
			String imgName = "" + R.drawable.custom_game_bg;
			Bitmap result = getBitmapByName(context, imgName);
			if (result == null) {
				result = ScreenShotUtils.fastblur(getRoundBitmap(readBitmapFromAssest(context, imgName)), 80);
				saveBitmap(context, imgName, result);
			}
			// Failures are ignored, and the view keeps its current background.
			view.setBackgroundDrawable(new BitmapDrawable(result));
		} catch (Exception e) {
		}
	}

	private static Bitmap readBitmapFromAssest(Context context, String imgName) {
		Bitmap result = null;
		InputStream is = null;
		try {
			result = BitmapFactory.decodeResource(context.getResources(), Integer.valueOf(imgName));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IOUtils.close(is);
		}
		return result;

	}

	private static void saveBitmap(Context context, String imgName, Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			saveToLocal(baos.toByteArray(), getImagePathByName(context, imgName));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IOUtils.close(baos);
		}
	}

	private static Bitmap getBitmapByName(Context context, String imgName) {
		Bitmap result = null;
		try {
			String path = getImagePathByName(context, imgName);
			result = BitmapFactory.decodeFile(path);
		} catch (Exception e) {
		}
		return result;
	}

	private static String getImagePathByName(Context context, String imgName) {
		// All cached backgrounds share the ByPayment/bg folder under the app's data directory,
		// with one file per resource id.
		return context.getApplicationInfo().dataDir + "/ByPayment/bg/" + imgName;
	}

	public static Bitmap prepareBackgroundImage(Activity activity) {
		contextRef = new WeakReference<Context>(activity);
		return null;
	}

	public static Bitmap zoomBitmap(Bitmap mBitmap, Float targetH, Float targetW) {
		int w = mBitmap.getWidth();
		int h = mBitmap.getHeight();

		Matrix matrix = new Matrix();
		// Scales each axis on its own, so the aspect ratio changes unless the targets keep it:
		// 100x50 to 200x200 gives scales 2 and 4.
		float wScale = targetW / w;
		float hScale = targetH / h;
		matrix.postScale(wScale, hScale);
		return Bitmap.createBitmap(mBitmap, 0, 0, w, h, matrix, true);
	}

	public static Bitmap zoomBitmap(Bitmap mBitmap, float maxLenght) {
		int w = mBitmap.getWidth();
		int h = mBitmap.getHeight();

		float roat = 1;
		// The longer side is mapped to maxLenght and the other side is scaled by the same factor:
		// 400x200 with 100 gives 100x50.
		roat = maxLenght / ((w > h) ? w : h);

		float mW = w * roat;
		float mH = h * roat;
		return zoomBitmap(mBitmap, mH, mW);
	}

	public static Bitmap getRoundBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		// A 13-pixel corner radius; SRC_IN then keeps the source only where the gray rounded
		// rectangle was drawn, so the corners stay transparent.
		final float roundPx = 13f;
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/** 保存图片文件到本地 */
	public static void saveToLocal(byte[] buffer, String targetPath) {
		FileOutputStream fos = null;
		ByteArrayInputStream bais = null;
		try {
			try {
				fos = new FileOutputStream(targetPath);
			} catch (FileNotFoundException e1) {
				// mkdirs creates the whole path, including a directory at the file's own name;
				// delete removes that last directory so createNewFile can make the file there.
				try {
					File targetFile = new File(targetPath);
					targetFile.mkdirs();
					targetFile.delete();
					targetFile.createNewFile();
					fos = new FileOutputStream(targetFile);
				} catch (Exception ex) {
				}
			}
			bais = new ByteArrayInputStream(buffer);
			IOUtils.write(fos, bais);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IOUtils.close(fos, bais);
		}
	}

}
