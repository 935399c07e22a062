/*
 * Listener with one method taking a result string and one taking nothing.
 */
package com.lanveria.entity.account360;

public interface SdkHttpListener {
	void onResponse(String ret);
	void onCancelled();
}
