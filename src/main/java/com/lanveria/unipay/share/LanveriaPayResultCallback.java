package com.lanveria.unipay.share;

import java.util.HashMap;

/**
 * 支付结果回调
 */
public interface LanveriaPayResultCallback {
    /**
     * 创建订单成功
     * 
     * @param callBackInfo 订单信息
     * @param channelName 支付渠道
     * @param completeCallMap 用户在调用支付中设置的回调信息
     */
    public void onOrderCreated(String callBackInfo, String channelName, HashMap<?, ?> completeCallMap);
    
    /**
     * 支付成功
     * 
     * @param resultStatus 返回信息
     * @param message 返回信息提示
     */
    public void onSuccess(LanveriaPayResultCodes resultStatus, String message);

    /**
     * 支付失败
     * 
     * @param errorStatus 错误信息
     * @param message 错误提示信息
     */
    public void onFailure(LanveriaPayResultCodes errorStatus, String message);
}
