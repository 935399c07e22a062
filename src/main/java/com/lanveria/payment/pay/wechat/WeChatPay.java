/*
 * Starts a WeChat payment and reports its outcome. The constructor registers a local broadcast
 * receiver for a finish-pay action and a get-appid action. doLanveriaPayment keeps the callback,
 * parses the server reply, copies its fields into a PayReq and sends it through the WeChat SDK.
 * The pay result arrives later as a finish-pay broadcast, which is turned into onSuccess or
 * onFailure and then unregisters the receiver, so an instance handles one result. The get-appid
 * action replies with the app id from the last built request, which is null until genRequest has
 * run.
 */
package com.lanveria.payment.pay.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BDebug;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public class WeChatPay implements LanveriaPayable {

    public static final String tag = WeChatPay.class.getSimpleName();

    public static final String ACTION_WECHAT_FINISH_PAY = WeChatPay.class.getName()
            + ".ACTION_WECHAT_FINISH_PAY";
    /**
     * These are the extras carried by the finish-pay broadcast, and a missing error code is read
     * as -2 and treated as a failure.
     */
    public static final String EXTRA_PAY_ERR_CODE = "payErrorCode";
    public static final String EXTRA_PAY_ERR_MSG = "payErrorMsg";

    /**
     * 获取appid的action.
     */
    public static final String ACTION_WECHAT_GET_APPID = WeChatPay.class.getName()
            + ".ACTION_WECHAT_GET_APPID";
    public static final String EXTRA_APPID = "appid";
    /**
     * Names the action on which notifyAppid broadcasts its reply, and an app id request without
     * this extra gets no reply.
     */
    public static final String EXTRA_RECEIVE_APPID_ACTION = "receiveAppidAction";

    /**
     * The callback is held weakly, so if nothing else keeps it alive it can be collected, and the
     * pay result is then dropped without any call.
     */
    private WeakReference<LanveriaPayResultCallback> mCallbackRef;
    private Context mContext;
    private String appid;

    /**
     * 用于监听广播，处理支付结果及appid请求。 Registered in-app only (LocalBroadcastManager), so no
     * other app can send it a pay result.
     */
    private BroadcastReceiver finishPayReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            BDebug.i(tag, "broadcast intent: " + intent);
            String action = intent.getAction();

            if (ACTION_WECHAT_FINISH_PAY.equals(action)) {
                try {
                    notifyFinish(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This runs after success, failure or an exception in notifyFinish, so the
                    // first finish-pay broadcast ends all listening, including for app id
                    // requests.
                    LocalBroadcastManager.getInstance(mContext).unregisterReceiver(finishPayReceiver);
                }
            } else if (ACTION_WECHAT_GET_APPID.equals(action)) {
                notifyAppid(context, intent);
            }
        }

        private void notifyAppid(Context context, Intent intent) {
            String action = intent.getStringExtra(EXTRA_RECEIVE_APPID_ACTION);
            if (action != null) {
                Intent i = new Intent(action);
                // appid is set only in genRequest, so a request that arrives before a payment was
                // built gets a null extra.
                i.putExtra(EXTRA_APPID, appid);
                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
            }
        }

        private void notifyFinish(Intent intent) throws Exception {
            LanveriaPayResultCallback callback = mCallbackRef == null ? null : mCallbackRef.get();

            if (callback != null) {
                // Only code 0 counts as success, and any other code, including the -2 default,
                // goes to onFailure with the code and message packed into one string.
                int errCode = intent.getIntExtra(EXTRA_PAY_ERR_CODE, -2);
                String errMsg = intent.getStringExtra(EXTRA_PAY_ERR_MSG);
                switch (errCode) {
                case 0:
                    // The outcome is recorded in PayDataUtility before the callback runs, as "1"
                    // on success and "2" on failure.
                    PayDataUtility.setPtype("1");
                    callback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, errMsg);
                    break;
                default:
                    PayDataUtility.setPtype("2");
                    String msg = String.format("{'errCode': '%s', 'errStr:':'%s'}", errCode, errMsg);
                    callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, msg);
                    break;
                }
            }
        }
    };

    public WeChatPay(Context context) {
        mContext = context;

        if (context != null) {
            IntentFilter filter = new IntentFilter(ACTION_WECHAT_FINISH_PAY);
            filter.addAction(ACTION_WECHAT_GET_APPID);
            LocalBroadcastManager.getInstance(context).registerReceiver(finishPayReceiver, filter);
        }
    }

    @Override
    public void doLanveriaPayment(String paramId, String paramExt, HashMap<String, String> paramMap,
            LanveriaPayResultCallback callback) {

        if (callback != null) {
            // A null callback leaves any earlier reference in place, so on a reused instance the
            // result would go to the previous callback.
            mCallbackRef = new WeakReference<LanveriaPayResultCallback>(callback);
        }

        try {
            // 解析从服务器端获取的数据
            JSONObject obj = new JSONObject(paramExt);

            // 生成支付请求并发送
            doRequest(paramId, obj, paramMap, callback);
        } catch (Exception e) {
            e.printStackTrace();
            // No request was sent, so no answer will come to unregister the receiver.
            if (mContext != null) {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(finishPayReceiver);
            }
            if (callback != null) {
                callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, e.getMessage());
            }
        }
    }

    private void doRequest(String orderId, JSONObject respJSON, HashMap<String, String> paramMap,
            LanveriaPayResultCallback callback) throws Exception {
        PayReq request = genRequest(orderId, respJSON, paramMap);

        // The SDK instance is created and registered with the app id from the server reply before
        // the request is sent, so a reply without appId gives an empty id here.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, request.appId);
        msgApi.registerApp(request.appId);
        msgApi.sendReq(request);
    }

    private PayReq genRequest(String orderId, JSONObject respJSON, HashMap<String, String> paramMap)
            throws Exception {
        PayReq request = new PayReq();
        this.appid = respJSON.optString("appId");
        request.appId = this.appid;
        request.partnerId = respJSON.optString("partnerId");
        request.prepayId= respJSON.optString("prepayId");
        request.nonceStr = respJSON.optString("nonceStr");
        request.timeStamp = respJSON.optString("timeStamp");
        request.packageValue = respJSON.optString("package");
        request.sign = respJSON.optString("sign");
        // extData carries the order id along with the request.
        request.extData = orderId;
        return request;
    }

    /**
     * Debug helper that logs the request fields, one per line.
     */
    void printRequest(PayReq req) {
        StringBuilder sb = new StringBuilder();
        sb.append("{")
                .append("appid: " + req.appId + ",\n")
                .append("partnerId: " + req.partnerId + ",\n")
                .append("prepayId: " + req.prepayId + ",\n")
                .append("nonceStr: " + req.nonceStr + ",\n")
                .append("timeStamp: " + req.timeStamp + ",\n")
                .append("packageValue: " + req.packageValue + ",\n")
                .append("sign: " + req.sign)
                .append("}");
        BDebug.i(tag, "request: " + sb);
    }
}
