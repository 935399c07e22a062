package com.lanveria.godsdk.callback;

/**
 * Handed to an SDK plug-in's initSDK and quit.
 */
public interface SDKListener {
}
