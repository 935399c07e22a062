/*
 * Shows local image files, passed as the string array extra "imagePaths", as full-screen pages in
 * a ViewPager, one ImageView per path. Each file's pixel size is read without decoding its pixels
 * and reduced by the sample size from ImageUtils.calculateInSampleSize against the display size.
 * Picasso then loads the file at that size into its view. Tapping any page closes the browser.
 */
package com.lanveria.customer.service.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.adapter.ImageBrowserViewPagerAdapter;
import com.lanveria.customer.service.utils.ImageUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;

public class LanveriaImageBrowser extends Activity implements View.OnClickListener {
	
	private ViewPager pager;
	private ArrayList<ImageView> imageViews;
	
	
	//get all the images
	private ArrayList<ImageView>  loadImages(){
		// The extra must be present, and its order becomes the page order.
		String[] imagePaths = getIntent().getStringArrayExtra("imagePaths");
		imageViews = new ArrayList<ImageView>();
		for (int i = 0; i < imagePaths.length; i++) {
			ImageView view = new ImageView(getApplicationContext());
			view.setOnClickListener(this);
			// -1 for both sides is MATCH_PARENT, so each image fills its page.
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1,-1);
			view.setLayoutParams(params);
			Display d = getWindowManager().getDefaultDisplay();
			int maxWidth = d.getWidth();
			int maxHeight = d.getHeight();
			//在读取图片的时候的压缩图片大小
			BitmapFactory.Options opt = new BitmapFactory.Options();
			// With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and loads
			// no pixels.
			opt.inJustDecodeBounds = true;;
			BitmapFactory.decodeFile(imagePaths[i], opt);
			int height = opt.outHeight;
			int width = opt.outWidth;
			opt.inSampleSize = ImageUtils.calculateInSampleSize(opt, maxWidth, maxHeight);
			Log.e("","inSampleSize = " + opt.inSampleSize);
			// The target size is the file's pixel size divided by the sample size. For example,
			// 4000x3000 with inSampleSize 4 loads at 1000x750. A file that cannot be read has no
			// size (-1) and is loaded without one.
			RequestCreator request = Picasso.with(getApplicationContext()).load(new File(imagePaths[i]));
			if (width > 0 && height > 0) {
				request.resize(width/opt.inSampleSize,height/opt.inSampleSize);
			}
			request.into(view);
			imageViews.add(view);
		}
		return imageViews;
	};

	@Override
	public void onClick(View v) {
		// Every page image uses this activity as its click listener, so any tap closes the
		// browser.
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去除标题栏，一定要在加载setContentView前设置
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.lanveria_kefu_image_browser);
		
		pager = (ViewPager) findViewById(R.id.pager_image_browser);
		
		ArrayList<ImageView> views = loadImages();
		
		ImageBrowserViewPagerAdapter adapter = new ImageBrowserViewPagerAdapter(views);
		pager.setAdapter(adapter);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the page views this activity holds.
		imageViews.clear();
	};

}
