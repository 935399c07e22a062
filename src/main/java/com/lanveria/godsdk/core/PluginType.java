/*
 * The parts a plug-in can offer through getPluginByType.
 */
package com.lanveria.godsdk.core;

public enum PluginType {
    SDK,
    ADVERTISEMENT
}
