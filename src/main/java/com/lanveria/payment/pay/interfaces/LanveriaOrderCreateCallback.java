package com.lanveria.payment.pay.interfaces;

/**
 * The order a create-order task made, or null when it failed.
 */
public interface LanveriaOrderCreateCallback<T> {
	void onCallback(T result);
}
