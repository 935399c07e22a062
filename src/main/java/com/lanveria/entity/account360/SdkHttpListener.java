package com.lanveria.entity.account360;

/**
 * Receives either the response text or a cancellation notice.
 */
public abstract interface SdkHttpListener {
	 public abstract void onResponse(String ret);
	 public abstract void onCancelled();
}
