package com.lanveria.payment.interfaces;

/**
 * A request's response body, on the main thread.
 */
public interface IResult {
	void onResult(String result);
}
