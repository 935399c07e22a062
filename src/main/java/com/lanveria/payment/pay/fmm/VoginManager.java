/*
 * Runs an SMS payment in steps. pay builds an XML request from the parameters and device data, and
 * request posts it on a worker thread. The reply gives the number and text to send; once the user
 * confirms a dialog, the text is sent by SMS and a broadcast reports whether it went out. The
 * outcome reaches the callback through onSuccess or onFailure, or, when no callback is given, a
 * pay record is added instead. The reply values, the receiver and the application context are kept
 * in static fields shared by all calls, so a later payment overwrites what an earlier one stored.
 */
package com.lanveria.payment.pay.fmm;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.telephony.SmsManager;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDebug;
import com.lanveria.payment.util.BDialogUtil;
import com.lanveria.payment.util.BProgressDialogUtil;
import com.lanveria.payment.util.BUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public class VoginManager {
    /**
     * Action of the sent-SMS broadcast. The intent is limited to this app's package, and each
     * payment's receiver filters on this action plus its own token.
     */
    protected static final String SMS_SUCCESS_ACTION = "com.lanveria.payment.pay.woqin.sms_success";
    static SmsManager mSmsManager = SmsManager.getDefault();
    static BroadcastReceiver receiver;
    /**
     * Filled from the SendContent and SendNumber tags of the server reply. They start empty and
     * keep their value between payments, so a reply missing a tag reuses the earlier value.
     */
    static String sendContent = "";
    static String receiveNum = "";
    /**
     * Application context from the latest pay call. The receiver is registered and unregistered on
     * it, and the dialog button labels are read from it.
     */
    static Context application;

    /**
     * 用短信发送支付信息
     * 
     * @param parameters
     *            相关参数
     * @param callback
     *            回调
     * @param app
     *            上下文
     */
    public static void pay(final Context app, final HashMap<String, String> parameters,
            final LanveriaPayResultCallback callback) {
        // Must be set before request runs, since the dialog and receiver in onPostExecute use this
        // field.
        application = app.getApplicationContext();

        String version = parameters.get("gameVersion");
        String PutChannelID = parameters.get("channelID");
        String getimsi = BUtility.getImsi(app);
        String getimei = BUtility.getImei(app);
        String PackageId = parameters.get("packageId");
        String ServiceID = parameters.get("serviceID");
        // amt becomes a whole count of hundredths, e.g. "6.5" gives 650 and "0.1" gives 10 after
        // rounding the float product. A missing or non-numeric amt throws here, before any dialog
        // is shown.
        String price = String.valueOf(Math.round(Float.parseFloat(parameters.get("amt")) * 100));
        String ua = BUtility.getDeviceName();
        String ExtData = BUtility.getResult(parameters, "order");

        String httpUrl = parameters.get("httpurl");

        String xml = "<?xml version='1.0' encoding='UTF-8'?>" +
                "<request><body>" + "<Version>" + version + "</Version>"
                + "<PutChannelID>" + PutChannelID + "</PutChannelID>" + "<Imsi>" + getimsi + "</Imsi>"
                + "<Imei>" + getimei + "</Imei>" + "<PackageId>" + PackageId + "</PackageId>"
                + "<ServiceID>" + ServiceID + "</ServiceID>" + "<Price>" + price + "</Price>" + "<UA>" + ua
                + "</UA>" + "<ExtData>" + ExtData + "</ExtData>" + "</body></request>";

        BDebug.d("VoginManager", "xml  " + xml);

        // This progress dialog is closed in the task's onPostExecute once the reply arrives.
        BProgressDialogUtil.showDialog(app, null,
                BConstant.getLoadingAlert(app, BConstant.LOADING_ALERT_KEY));
        request(app, xml, httpUrl, callback, parameters);
    }

    public static String sendHttp(final String xml, final String httpurl) {
        URL url;
        StringBuffer returnxml = new StringBuffer();
        try {
            url = new URL(httpurl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // A connect timeout of 0 makes the connect wait without limit.
            conn.setConnectTimeout(0);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("content-type", "text/xml;charset=UTF-8");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.getOutputStream().write(xml.getBytes("UTF-8"));

            // 刷新、关闭
            conn.getOutputStream().flush();
            conn.getOutputStream().close();
            InputStream in = conn.getInputStream();
            InputStreamReader ireader = new InputStreamReader(in, "UTF-8");
            BufferedReader reader = new BufferedReader(ireader);
            String inLine;
            while ((inLine = reader.readLine()) != null) {
                // Each line gets a trailing newline, so the returned text ends with one when the
                // reply has lines; an empty reply gives an empty string.
                returnxml.append(inLine + "\n");
            }
            reader.close();

        }
        catch (MalformedURLException e) {
            // Any URL or I/O failure returns null, which request treats as an unreachable server.
            return null;
        }
        catch (IOException e) {
            return null;
        }

        return returnxml.toString();

    }

    public static void request(final Context context, final String xml, final String httpurl,
            final LanveriaPayResultCallback callback,
            final HashMap<String, String> parameters) {
        AsyncTask<Object, String, String> task = new AsyncTask<Object, String, String>() {

            @Override
            protected String doInBackground(Object... params) {
                return sendHttp(xml, httpurl);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                BProgressDialogUtil.closeDialog(context);
                if (isCancelled()) {
                    return;
                }
                if (result != null) {
                    System.out.println("result  " + result);
                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setInput(new StringReader(result));
                        int type = parser.getEventType();

                        // Walks every event of the reply. Only SendNumber and SendContent start
                        // tags are read, nextText takes each element's text, and later matches
                        // overwrite earlier ones.
                        while (type != XmlPullParser.END_DOCUMENT) {
                            switch (type) {
                            case XmlPullParser.START_TAG:
                                String temp = parser.getName();
                                if ("SendNumber".equals(temp)) {
                                    receiveNum = parser.nextText();
                                }
                                if ("SendContent".equals(temp)) {
                                    sendContent = parser.nextText();
                                }
                                break;
                            }
                            type = parser.next();
                        }

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        // A parse error ends the payment through fail, without showing the confirm
                        // dialog.
                        fail(callback);
                        return;
                    }
                    BDebug.d("VoginManager", "SendContent   " + sendContent + "  " + receiveNum);

                    // Confirm text; e.g. amt "6" and desc "Gold" give 使用短信支付6元，购买Gold.
                    String product =
                            "使用短信支付"
                                    + parameters.get("amt")
                                    + "元，购买"
                                    + BUtility.getResult(parameters, "desc");
                    BDialogUtil dialog = new BDialogUtil(context, true);
                    // Arguments are the title, the message, then the cancel and ok button labels
                    // from the platform strings. ok sends the SMS, and cancel reports failure.
                    dialog.showDialog(BConstant.getWeixinAlert(context, BConstant.WEIXIN_ALERT_KEY),
                            product, application.getResources().getString(android.R.string.cancel), application
                                    .getResources().getString(android.R.string.ok),
                            new BDialogUtil.IDealDialog() {

                                @Override
                                public void okDeal(View v) {

                                    // A fresh random token for each confirmed payment ties the
                                    // broadcast back to this receiver. Its hash is the request
                                    // code, so two payments normally get separate PendingIntents,
                                    // and FLAG_UPDATE_CURRENT only refreshes the extras on a
                                    // matching one.
                                    final String token = UUID.randomUUID().toString();
                                    Intent sentIntent = new Intent(SMS_SUCCESS_ACTION);
                                    sentIntent.setPackage(context.getPackageName());
                                    sentIntent.putExtra("token", token);
                                    // Each payment has its own request code, so its own
                                    // PendingIntent and token.
                                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                            context, token.hashCode(),
                                            sentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                    receiver = new BroadcastReceiver() {

                                        @Override
                                        public void onReceive(Context context2, Intent intent) {
                                            // Broadcasts carrying other payments' tokens are
                                            // skipped, leaving this receiver registered for its
                                            // own.
                                            if (intent == null
                                                    || !token.equals(intent.getStringExtra("token"))) {
                                                return;
                                            }
                                            // Unregistered before handling, so only the first
                                            // matching broadcast counts. When the text is split
                                            // into several parts, all parts share this
                                            // PendingIntent, and the first part's send result
                                            // decides success or failure.
                                            application.unregisterReceiver(this);
                                            // The sent result code is RESULT_OK only when the
                                            // platform reports the SMS as sent; any other code is
                                            // a failure.
                                            if (getResultCode() != Activity.RESULT_OK) {
                                                fail(callback);
                                                return;
                                            }
                                            Toast.makeText(
                                                    application,
                                                    BConstant
                                                            .getSendResult(application, "sendresult"),
                                                    Toast.LENGTH_LONG).show();
                                            if (callback != null) {
                                                callback.onSuccess(
                                                        LanveriaPayResultCodes.STATUS_SUCCESS,
                                                        "");
                                            }
                                            else {
                                                // Without a callback, the outcome is stored as ptype
                                                // "1" with a reback record, the counterpart of "3"
                                                // in fail.
                                                PayDataUtility.setPtype("1");
                                                PayDataUtility.addPayData(
                                                        "reback", "", "");
                                            }
                                        }

                                    };
                                    // Registered before any message is sent, so the sent broadcast
                                    // cannot arrive before the receiver is in place.
                                    application.registerReceiver(receiver, new IntentFilter(
                                            SMS_SUCCESS_ACTION));
                                    // divideMessage splits the text into SMS-sized parts, and each
                                    // part is sent to the number from the reply with no delivery
                                    // intent.
                                    List<String> msgArray = mSmsManager
                                            .divideMessage(sendContent);
                                    for (String msg : msgArray) {
                                        mSmsManager.sendTextMessage(receiveNum, null,
                                                msg,
                                                pendingIntent,
                                                null);
                                    }
                                }

                                @Override
                                public void cancleDeal(View v) {
                                    fail(callback);
                                }
                            });

                } else {
                    // The server could not be reached: nothing to pay with.
                    fail(callback);
                }
            }
        };
        // The object argument is unused; doInBackground reads the captured xml and httpurl.
        task.execute(new Object());

    }

    /** The pay failed or was cancelled: the callback is told, or the pay record is kept. */
    static void fail(LanveriaPayResultCallback callback) {
        // Reached on a null reply, a parse error, the dialog's cancel and a non-OK send result.
        if (callback != null) {
            callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE,
                    "");
        }
        else {
            PayDataUtility.setPtype("3");
            PayDataUtility.addPayData("reback", "", "");
        }
    }
}
