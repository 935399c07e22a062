/*
 * Order-creation task for pay mode "20": parsing the order response saves the server's order ID
 * for getOrderId and turns four fields of the response data into a flat XML request string, which
 * becomes the order result.
 */
package com.lanveria.payment.pay.unioncredit;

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

import javax.xml.parsers.DocumentBuilder;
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

public class UnionCreditPayCreateOrderTask extends DirectlyCreateOrderTask<String> {
	private String mOrderId; 

	public UnionCreditPayCreateOrderTask(Context context, 
			LanveriaOrderCreateCallback<String> createCallback,
			LanveriaPayResultCallback payCallback) {
		super(context, createCallback, payCallback);
	}

	@Override
    protected String getOrderId(String order) {
		// Returns the ID stored by getResultFromJSON and ignores its argument; it is null before
		// that runs.
		return mOrderId;
    }
	
	@Override
	protected String getPmode() {
		return "20";
	}

	@Override
	protected String getResultFromJSON(int resultCode, String orderID,
			JSONObject data) throws JSONException {
		mOrderId = orderID;
		// Missing fields become empty strings rather than failing, so the map always holds five
		// entries.
		String merchantId = data.optString("merchantId", "");
		String merchantOrderId = data.optString("merchantOrderId", "");
		String merchantOrderTime = data.optString("merchantOrderTime", "");
		String sign = data.optString("sign", "");
		String payResultUrl = " ";
		Map<String, String> map = new HashMap<String, String>();
		map.put("merchantId", merchantId);
		map.put("merchantOrderId", merchantOrderId);
		map.put("merchantOrderTime", merchantOrderTime);
		map.put("payResultUrl", payResultUrl);
		map.put("sign", sign);
		
		return generateXml(map);
	}
	
    /**
     * Parses a fixed root element, appends one child per map entry with the value as text, and
     * serialises the document as UTF-8. Example: merchantId "M1" adds <merchantId>M1</merchantId>
     * under <upomp application="LanchPay.Req">. Child order follows HashMap iteration, not
     * insertion order.
     */
    private String generateXml(Map<String, String> map){
    	BDebug.i(map + "");
		String root = "<upomp application=\"LanchPay.Req\"></upomp>"; // xml的根节点
		String xmlStr = "";
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			InputStream is = new ByteArrayInputStream(root.toString().getBytes("utf-8"));
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(is);
			is.close();
			Element element;
			for (Iterator<String> i = map.keySet().iterator(); i.hasNext();){
				String key = i.next();
				// Keys become element names, so each must be a valid XML name; the transformer
				// escapes the values because they are written as text content.
				element = doc.createElement(key);
				element.setTextContent(map.get(key));
				doc.getFirstChild().appendChild(element);
			}
			TransformerFactory tf = TransformerFactory.newInstance();  
			Transformer t = tf.newTransformer();  
			t.setOutputProperty(OutputKeys.ENCODING, "utf-8"); // 输出使用utf-8编码
			ByteArrayOutputStream bos = new ByteArrayOutputStream();  
			t.transform(new DOMSource(doc), new StreamResult(bos));  
			xmlStr = bos.toString();
			xmlStr = xmlStr.replaceAll("\r|\n|\t", "");//去掉回车、换行、制表符
		} catch (Exception e) {
			// Any parsing or transform error is only printed, and xmlStr stays "" for the caller.
			e.printStackTrace();
		}
		
    	Log.d(TAG, "xmlStr = " + xmlStr);
       return xmlStr;        
    }

}
