/*
 * Receives a special method's status and its result map.
 */
package com.lanveria.godsdk.callback;

import java.util.Map;

public interface SpecialMethodListener {
    void onCallSuccess(CallbackStatus callbackStatus, Map<String, Object> map);
}
