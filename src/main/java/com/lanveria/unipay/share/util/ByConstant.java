package com.lanveria.unipay.share.util;

public interface ByConstant {
    int VERSION_LIB = 1; // 插件的接口版本号

    String PACKAGE_NAME = "com.lanveria.payment";
    /**
     * Example: event "NAME" becomes "com.lanveria.payment.action.NAME".
     */
    String ACTION_PREFIX = PACKAGE_NAME + ".action.";
}
