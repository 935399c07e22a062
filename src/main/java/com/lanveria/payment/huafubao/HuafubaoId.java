/*
 * Defines request codes as offsets from a base of zero, giving payment code 1 and install-check
 * code 2.
 */
package com.lanveria.payment.huafubao;

final class HuafubaoId {

    /**
     * 基础请求码
     */
    public static final int BASE_ID = 0;

    /**
     * 支付请求码
     */
    public static final int RQF_PAY = BASE_ID + 1;

    /**
     * 安装检查请求码
     */
    public static final int RQF_INSTALL_CHECK = BASE_ID + 2;
}
