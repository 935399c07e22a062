/*
 * Creates a WeChat order through the shared create-order task and passes the server's JSON reply
 * through unchanged as the result, so the caller gets every field the server sent.
 */
package com.lanveria.payment.pay.wechat;

import android.content.Context;

import com.lanveria.payment.pay.common.DirectlyCreateOrderTask;
import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatCreateOrderTask extends DirectlyCreateOrderTask<JSONObject> {

    public static final String RESULT_KEY_PREPAY_ID = "prepayId";

    public WeChatCreateOrderTask(Context context,
                                 LanveriaOrderCreateCallback<JSONObject> callback,
                                 LanveriaPayResultCallback payCallback) {
        super(context, callback, payCallback);
    }

    @Override
    protected String getOrderId(JSONObject result) {
        // optString returns an empty string, not null, when the reply has no ORDER key, so null
        // comes only from a null result.
        return result == null ? null : result.optString("ORDER");
    }

    @Override
    protected String getPmode() {
        return String.valueOf(171);
    }

    @Override
    protected JSONObject getResultFromJSON(int state, String errstr,
            JSONObject jsonObj) throws JSONException {
        return jsonObj;
    }
}
