/*
 * Tests LanveriaImageBrowser, which takes file paths from the imagePaths extra and shows one
 * ViewPager page per path. The first page must load its bitmap, a tap on it must close the
 * browser, and a file that is not a picture must still get a page. The pictures are blank PNGs
 * written into the app's files directory, with distinct sizes so a loaded bitmap shows which file
 * it came from.
 */
package com.lanveria.customer.service.activity;

import static com.lanveria.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.lanveria.customer.service.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LanveriaImageBrowserTest {

	/**
	 * Writes a blank ARGB PNG of the given size and returns its path.
	 */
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
		ImageView first = (ImageView) pager.getChildAt(0);
		// waitFor polls this lambda; each pass moves the main looper 200 ms forward so that a
		// pending batch is delivered.
		waitFor(() -> {
			// Picasso hands its pictures on in batches, 200 ms apart.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			return first.getDrawable() != null;
		});
		// Width 40 belongs to a.png, so page 0 shows the first path.
		assertEquals(40, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
		// A tap on the page finishes the browser.
		pager.getChildAt(0).performClick();
		assertTrue(browser.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as Android does: no size (-1) for no picture
	public void aFileThatIsNoPictureLeavesAnEmptyPage() throws Exception {
		// A .png name over bytes that are no image: with native graphics the decoder reports no
		// size.
		File notAPicture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.png");
		try (FileOutputStream out = new FileOutputStream(notAPicture)) {
			out.write("no picture".getBytes("UTF-8"));
		}
		String[] paths = {notAPicture.getPath()};
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanveriaImageBrowser.class).putExtra("imagePaths", paths);
		LanveriaImageBrowser browser = Robolectric.buildActivity(LanveriaImageBrowser.class, intent).setup().get();
		// One page is still counted for the undecodable file, and reaching this line shows setup
		// did not throw.
		assertEquals(1, ((ViewPager) browser.findViewById(R.id.pager_image_browser)).getAdapter().getCount());
	}
}
