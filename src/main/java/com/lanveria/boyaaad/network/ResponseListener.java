package com.lanveria.boyaaad.network;

/**
 * An ad server request's answer, on the main thread.
 */
public interface ResponseListener<T> {
	void onSuccess(T result);

	void onError(T result);
}
