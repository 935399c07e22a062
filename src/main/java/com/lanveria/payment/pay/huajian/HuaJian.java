/*
 * Charges a purchase by text message once the user confirms a dialog that shows the amount and the
 * goods. On OK, it registers a receiver on the application context for a package-restricted
 * broadcast that carries a fresh token. It then texts the number given in ppfw with that field's
 * prefix plus the tail of the order id, and passes a PendingIntent so the send result comes back
 * as that broadcast. The receiver reports success or failure to the callback, or, with no
 * callback, records the outcome through PayDataUtility with ptype "1" or "3". Cancel, a null ppfw
 * and a ppfw without two parts all take the failure path.
 */
package com.lanveria.payment.pay.huajian;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDialogUtil;
import com.lanveria.payment.util.BProgressDialogUtil;
import com.lanveria.payment.util.BUtility;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class HuaJian implements LanveriaPayable {
    public static final String TAG = HuaJian.class.getSimpleName();
    private static final String SMS_SUCCESS_ACTION = "com.lanveria.payment.pay.huajian.sms_success";
    /**
     * Static, so all instances share it; it holds the receiver of the latest payment, which the
     * two-part check unregisters when nothing is sent.
     */
    private static BroadcastReceiver receiver;

    private SmsManager mSmsManager;

    private HuaJian sInstance;

    private Context mContext;
    /**
     * Registration and unregistration both go through this one context, as Android requires
     * unregistering on the context that registered.
     */
    private Context application;

    public HuaJian(Context context) {
        mSmsManager = SmsManager.getDefault();
        mContext = context;
        application = mContext.getApplicationContext();
    }

    /**
     * Returns the HuaJian cached on this object, building it from the given context on the first
     * call; later calls ignore their context.
     */
    public HuaJian getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HuaJian(context);
        }
        return sInstance;
    }

    @Override
    public void doLanveriaPayment(String uId, String ppfw, HashMap<String, String> props, final LanveriaPayResultCallback callback) {
        // Reads the "order", "amt" and "desc" props; okDeal calls orderId.length(), so an order id
        // must be present.
        final String orderId = BUtility.getResult(props, "order");
        String sum = BUtility.getResult(props, "amt");
        String goods = BUtility.getResult(props, "desc");

        // The two %s placeholders take the amount and then the goods, each shown in blue through
        // Html.fromHtml.
        String msg = "使用短信支付<font color=\"#019aff\">%s</font>元，\n购买<font color=\"#019aff\">%s</font>";
        msg = String.format(msg, sum, goods);
        BDialogUtil dialog = new BDialogUtil(mContext, true);
        // okDeal sends the text message; cancleDeal reports failure.
        dialog.showDialog(BConstant.getWeixinAlert(mContext, BConstant.WEIXIN_ALERT_KEY), Html.fromHtml(msg), mContext.getResources().getString(android.R.string.cancel), mContext.getResources().getString(android.R.string.ok), new BDialogUtil.IDealDialog() {

            @Override
            public void okDeal(View v) {
                // With no ppfw nothing can be sent: the pay fails as if cancelled.
                if (ppfw == null) {
                    cancleDeal(v);
                    return;
                }

                Intent it = new Intent(SMS_SUCCESS_ACTION);
                // Restricting the broadcast to this package keeps other apps from receiving it; the
                // payment's own token, which no other app knows, keeps them from faking it.
                it.setPackage(application.getPackageName());
                final String token = UUID.randomUUID().toString();
                it.putExtra("token", token);
                // Each payment has its own request code, so its own PendingIntent and token.
                final PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, token.hashCode(), it, 0);
                receiver = new BroadcastReceiver() {
                    public void onReceive(Context context, Intent intent) {
                        // Broadcasts from other payments carry other tokens and are ignored, so
                        // this receiver stays registered until its own result arrives.
                        if (intent == null || !token.equals(intent.getStringExtra("token"))) {
                            return;
                        }
                        // Unregister first so the receiver handles a single result. It removes
                        // itself, not the static field, which the next payment replaces.
                        application.unregisterReceiver(this);
                        // SmsManager fires the sent intent with RESULT_OK on a successful send and
                        // an error code otherwise; any code other than OK is a failure.
                        if (getResultCode() != Activity.RESULT_OK) {
                            if (callback != null) {
                                callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
                            } else {
                                PayDataUtility.setPtype("3");
                                PayDataUtility.addPayData("reback", "", "");
                            }
                            return;
                        }
                        Toast.makeText(mContext, BConstant.getSendResult(mContext, BConstant.SEND_RESULT_KEY), Toast.LENGTH_LONG).show();
                        if (callback != null) {
                            callback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, "");
                        } else {
                            PayDataUtility.setPtype("1");
                            PayDataUtility.addPayData("reback", "", "");
                        }
                    }
                };
                application.registerReceiver(receiver, new IntentFilter(SMS_SUCCESS_ACTION));

                String cutOrderId = orderId;
                // Only the last 10 characters are sent: "ABCDEFGHIJKL" becomes "CDEFGHIJKL", while
                // shorter ids are used whole.
                if (orderId.length() > 10) {
                    cutOrderId = orderId.substring(orderId.length() - 10,
                            orderId.length());
                }

                // ppfw: 接收号码 + 空格 + 短信内容前缀
                String[] params = ppfw.split(" ");
                // Split is on single spaces. With fewer than two parts nothing is sent, and the pay
                // fails as if cancelled.
                if (params.length >= 2) {
                    // Parts beyond the second are dropped: with ppfw "123 AB CD" and cut id
                    // "CDEFGHIJKL", "ABCDEFGHIJKL" goes to "123".
                    String contentToSend = params[1] + cutOrderId;
                    String receiveNumber = params[0];

                    // Every part of a long message shares one PendingIntent, so the first part's
                    // send result decides the outcome and the receiver ignores the rest once it
                    // has unregistered.
                    List<String> divideContents = mSmsManager.divideMessage(contentToSend);
                    for (String text : divideContents) {
                        Log.d(TAG, "receiveNumber = " + receiveNumber + ", text = " + text);
                        // A null service centre uses the default one, and the null delivery intent
                        // means delivery is not tracked, only sending.
                        mSmsManager.sendTextMessage(receiveNumber, null, text, pendingIntent, null);
                    }
                    // The progress dialog closes as soon as the sends are queued; the result comes
                    // later through the receiver.
                    BProgressDialogUtil.closeDialog(mContext);
                } else {
                    // Nothing is sent, so no broadcast will come, and the receiver registered
                    // above must be removed here.
                    application.unregisterReceiver(receiver);
                    cancleDeal(v);
                }
            }

            @Override
            public void cancleDeal(View v) {
                if (callback != null) {
                    callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
                } else {
                    PayDataUtility.setPtype("3");
                    PayDataUtility.addPayData("reback", "", "");
                }

                BProgressDialogUtil.closeDialog(mContext);
            }
        });


    }
}
