package com.lanveria.customer.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LanveriaImageBrowserTest {

	private static String picture(String name, int width, int height) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	@Test
	public void pagesThroughThePicturesAndClosesOnATap() throws Exception {
		String[] paths = {picture("a.png", 40, 30), picture("b.png", 20, 20)};
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanveriaImageBrowser.class).putExtra("imagePaths", paths);
		LanveriaImageBrowser browser = Robolectric.buildActivity(LanveriaImageBrowser.class, intent).setup().get();
		ViewPager pager = browser.findViewById(R.id.pager_image_browser);
		assertEquals(2, pager.getAdapter().getCount());
		pager.getChildAt(0).performClick();
		assertTrue(browser.isFinishing());
	}

	@Test
	public void sampleSizeKeepsThePictureAtLeastTheScreen() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 4000;
		options.outHeight = 3000;
		assertEquals(4, ImageUtils.calculateInSampleSize(options, 1000, 700));
		assertEquals(1, ImageUtils.calculateInSampleSize(options, 3000, 3000));
	}
}
