package com.lanveria.unipay.share;

/**
 * 支付返回及错误码
 */
public enum LanveriaPayResultCodes {
    /** 支付成功 */
    STATUS_SUCCESS, 
    /** 支付失败 */
    STATUS_FAILURE, 
    /** 取消支付 */
    STATUS_CANCEL,
    /** 短代支付订单创建失败 */
    STATUS_SMS_CREATE_ORDER_FAILED,
    /** 加载出错 */
    STATUS_LOADING_FAILED
}
