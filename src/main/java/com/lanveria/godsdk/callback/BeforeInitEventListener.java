package com.lanveria.godsdk.callback;

import java.util.Map;

/**
 * Hears of problems found while the application starts the plug-ins, before the game runs.
 */
public interface BeforeInitEventListener {
    void onBeforeInitEvent(String msg, Map<String, Object> extras);
}
