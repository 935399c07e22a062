/*
 * AsyncTask taking String arguments whose background step returns null.
 */
package com.lanveria.entity.account360;

import android.os.AsyncTask;

public class SdkHttpTask extends AsyncTask<String, Void, String> {

	@Override
	protected String doInBackground(String... params) {
		
				return null;
	}
}
