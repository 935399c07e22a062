/*
 * Each request is added to requests, with its path under the key path, before it is dispatched, so
 * even a request that fails with 500 is recorded. payment/create and ipayment/limit take order
 * numbers from one counter that starts at the start time in seconds, so order numbers are unique
 * within one server.
 */
package payserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

import stubhttp.StubHttp;
import stubhttp.StubServer;

/**
 * Stand-in for the pay server (a billing service, not rebuilt here): a local HTTP server that the
 * pay parameters' payCnHost points at (url()). It answers from what it is sent:
 * appv2/channels the game's pay methods for the SIM's operator (SMS only with one) and the SMS
 * amounts (up to 30 yuan); payment/create a new order for the pay mode (WeChat's with its prepay
 * fields); ipayment/limit an SMS order on the SMS channel (pmode 28), refused (flag 101) above 30
 * yuan; payment/statistics is kept. Nothing is ever paid here.
 */
public class PayServer extends StubServer {
    public static final String SMS_NUMBER = "10660000";
    private final AtomicLong orderSeq = new AtomicLong(System.currentTimeMillis() / 1000);
    /** Each request's path and parameters, in order. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    /** Starts serving at once. */
    public PayServer() throws IOException {
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubHttp.query(exchange);
        String path = exchange.getRequestURI().getPath().substring(1);
        params.put("path", path);
        requests.add(params);
        JSONObject body = new JSONObject();
        int status = 200;
        try {
            JSONObject result;
            switch (path) {
                case "appv2/channels":
                    result = channels(params);
                    break;
                case "payment/create":
                    result = createOrder(params);
                    break;
                case "ipayment/limit":
                    result = smsOrder(params);
                    break;
                case "payment/statistics":
                    result = new JSONObject().put("RET", 0);
                    break;
                default:
                    result = null;
                    status = 404;
            }
            body.put("code", result == null ? 404 : 200).put("result", result);
        } catch (Exception e) {
            status = 500;
        }
        StubHttp.reply(exchange, status, body.toString());
    }

    private static JSONObject channels(Map<String, String> params) throws Exception {
        JSONArray payList = new JSONArray();
        if (!"0".equals(params.get("operator"))) {
            payList.put(method("0", "sms", "sdk"));
        }
        payList.put(method("4", "zhifubao", "sdk")).put(method("20", "yinlian", "sdk"))
                .put(method("171", "weixin", "sdk")).put(method("33", "caifutong", "sdk"));
        StringBuilder payMoney = new StringBuilder();
        for (int yuan = 1; yuan <= 30; yuan++) {
            for (int ptype = 1; ptype <= 3; ptype++) {
                payMoney.append(String.format("_%.1f|%d_", (float) yuan, ptype));
            }
        }
        String host = "http://127.0.0.1/";
        return new JSONObject().put("updated", Integer.parseInt(params.getOrDefault("updated", "0")) + 1)
                .put("payList", payList.toString()).put("payMoney", payMoney.toString())
                .put("flash_url", host + "flash").put("alipay_url", host + "alipay").put("union_url", host + "union");
    }

    private static JSONObject method(String pmode, String name, String type) throws Exception {
        return new JSONObject().put("pmode", pmode).put("payName", name).put("payType", type)
                .put("payUrl", "").put("isImgLocal", 1).put("imageUrl", name).put("showVaule", "");
    }

    private JSONObject createOrder(Map<String, String> params) throws Exception {
        for (String key : new String[] {"appid", "sid", "pmode", "amt", "ptype"}) {
            if (params.getOrDefault(key, "").isEmpty()) {
                return new JSONObject().put("RET", 1).put("ORDER", "");
            }
        }
        String order = String.valueOf(orderSeq.incrementAndGet());
        JSONObject result = new JSONObject().put("RET", 0).put("ORDER", order);
        switch (params.get("pmode")) {
            case "33":
                result.put("TOKENID", "token" + order);
                break;
            case "20":
            case "131":
                result.put("merchantId", params.get("appid")).put("merchantOrderId", order)
                        .put("merchantOrderTime", order).put("sign", Integer.toHexString((order + params.get("amt")).hashCode()));
                break;
            case "171":
                // WeChat's prepaid order, signed over its fields.
                String appId = "wx" + params.get("appid");
                String prepayId = "wx" + order;
                String nonce = Integer.toHexString((order + params.get("sid")).hashCode());
                String stamp = String.valueOf(System.currentTimeMillis() / 1000);
                result.put("appId", appId).put("partnerId", params.get("sid")).put("prepayId", prepayId)
                        .put("nonceStr", nonce).put("timeStamp", stamp).put("package", "Sign=WXPay")
                        .put("sign", Integer.toHexString((appId + prepayId + nonce + stamp).hashCode()));
                break;
            case "165":
                result.put("URL", url() + "pay/yo?order=" + order);
                break;
            default:
                break;
        }
        return result;
    }

    private JSONObject smsOrder(Map<String, String> params) throws Exception {
        if (Float.parseFloat(params.getOrDefault("amt", "0")) > 30) {
            return new JSONObject().put("RET", 1).put("flag", 101);
        }
        String order = String.valueOf(orderSeq.incrementAndGet());
        return new JSONObject().put("RET", 0).put("ORDER", order).put("pmode", "28")
                .put("telphone", SMS_NUMBER).put("command", "PAY" + params.get("sid") + params.get("ptype"));
    }
}
