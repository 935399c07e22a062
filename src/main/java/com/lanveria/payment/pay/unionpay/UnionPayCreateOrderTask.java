/*
 * Builds the request for a UnionPay order. After the shared create-order task has parsed the
 * server reply, getResultFromJSON keeps the order id and turns four merchant fields plus a fixed
 * result URL into one XML string, and that string becomes the task's result. getOrderId then
 * returns the id kept in the field, so it has a value only once getResultFromJSON has run on the
 * same instance.
 */
package com.lanveria.payment.pay.unionpay;

import android.content.Context;
import android.util.Log;

import com.lanveria.payment.pay.common.DirectlyCreateOrderTask;
import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.util.BDebug;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class UnionPayCreateOrderTask extends DirectlyCreateOrderTask<String> {

    /**
     * Only getResultFromJSON writes this field, and getOrderId ignores its argument and reads this
     * field instead.
     */
    private String mOrderId;

    public UnionPayCreateOrderTask(Context context,
                                   LanveriaOrderCreateCallback<String> callback,
                                   LanveriaPayResultCallback payCallback) {
        super(context, callback, payCallback);
    }

    @Override
    protected String getOrderId(String result) {
        return mOrderId;
    }

    @Override
    protected String getPmode() {
        return "20";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected String getResultFromJSON(int state, String errstr,
            JSONObject jsonObj) throws JSONException {
        //state为 0时  errstr为订单号
        this.mOrderId = errstr;
        
        // Missing keys become empty strings, so the XML still gets all five elements even from a
        // partial reply.
        String merchantId = jsonObj.optString("merchantId", "");
        String merchantOrderId = jsonObj.optString("merchantOrderId", "");
        String merchantOrderTime = jsonObj.optString("merchantOrderTime", "");
        String sign= jsonObj.optString("sign", "");
        // This is a single space rather than an empty value, so its element is serialized with a
        // text node instead of as an empty tag.
        String payResultUrl =" ";

        // A HashMap gives no fixed key order, and generateXml appends children in iteration order,
        // so the elements in the output do not follow the order of these puts.
        Map<String, String> keyValue = new HashMap<String, String>();
        keyValue.put("merchantId",merchantId);
        keyValue.put("merchantOrderId",merchantOrderId);
        keyValue.put("merchantOrderTime",merchantOrderTime);
        keyValue.put("payResultUrl",payResultUrl);
        keyValue.put("sign",sign);
        
        return generateXml(keyValue);
    }
    
    private String generateXml(Map<String, String> keyValue){
        BDebug.i(""+ keyValue);
        String xmlStr="";
        // This is parsed as a template so the document already has the upomp root with its
        // application attribute, and each map entry becomes a child of that root.
        String baseRoot = "<upomp application=\"LanchPay.Req\"></upomp>";// 主根节点
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        
        try {
            InputStream is = new ByteArrayInputStream(baseRoot.toString()
                    .getBytes("utf-8"));
            Document doc = dbf.newDocumentBuilder().parse(is);
            is.close();
            Iterator<String> i = keyValue.keySet().iterator();
            while (i.hasNext()) {
                String key = i.next();
                Element element = doc.createElement(key);
                element.setTextContent(keyValue.get(key));
                // The parsed document holds only the root element, so its first child is that
                // root.
                Node node = doc.getFirstChild();
                node.appendChild(element);
            }
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            t.transform(new DOMSource(doc), new StreamResult(bos));
            xmlStr = new String(bos.toString());
            // Drops every carriage return, newline and tab, including any inside the values, so
            // the XML comes out on one line.
            xmlStr = xmlStr.replaceAll("\r|\n|\t", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG,"xmlStr = " + xmlStr);
        return xmlStr;
    }
}
