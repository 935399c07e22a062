package com.lanveria.boyaaad.util;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.Entity.ClassifyAdEntity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad server's answers: {"code":0,...} is success; ads are JSON objects with adgroup_id,
 * adset_id, adcampaign_id, name, title, description, package_name, link_url, report_mode and the
 * images hdpi, mdpi, ldpi.
 */
public class JsonParseUtil {

	public static boolean checkRequesState(String result) {
		return code(result) == 0;
	}

	/** A click report's answer: whether the server counted the download. */
	public static boolean parseInstallDada(String result) {
		return code(result) == 0;
	}

	/** A gold claim's answer: 1 claimed, 0 not (the app is not installed), 9 server failure. */
	public static int parseGetGoldSuccess(String result) {
		try {
			return new JSONObject(result).getInt("code");
		} catch (Exception e) {
			return 0;
		}
	}

	/** The ads of the gold wall. */
	public static List<AdEntity> parseGoldAdData(String result) {
		return parseAdList(result);
	}

	/** The ads of an answer's "data" array; empty when there are none. */
	public static List<AdEntity> parseAdList(String result) {
		try {
			return parseAds(new JSONObject(result).getJSONArray("data"));
		} catch (Exception e) {
			return new ArrayList<AdEntity>();
		}
	}

	public static List<ClassifyAdEntity> parseClassify(String result) {
		List<ClassifyAdEntity> list = new ArrayList<ClassifyAdEntity>();
		try {
			JSONArray data = new JSONObject(result).getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				ClassifyAdEntity classify = new ClassifyAdEntity();
				classify.setName(data.getJSONObject(i).optString("name"));
				classify.setListAd(parseAds(data.getJSONObject(i).getJSONArray("list")));
				list.add(classify);
			}
		} catch (Exception e) {
			// no categories
		}
		return list;
	}

	/** The ads an H5 page reports as shown: its query "data=[ads]". */
	public static List<AdEntity> parseHtml5(String query) {
		try {
			String data = URLDecoder.decode(query.substring(query.indexOf("data=") + 5), "UTF-8");
			return parseAds(new JSONArray(data));
		} catch (Exception e) {
			return new ArrayList<AdEntity>();
		}
	}

	private static List<AdEntity> parseAds(JSONArray array) {
		List<AdEntity> ads = new ArrayList<AdEntity>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject json = array.optJSONObject(i);
			if (json == null) {
				continue;
			}
			AdEntity ad = new AdEntity();
			ad.setAdgroup_id(json.optInt("adgroup_id"));
			ad.setAdset(json.optString("adset_id"));
			ad.setAdcampaign_id(json.optString("adcampaign_id"));
			ad.setName(json.optString("name"));
			ad.setTitle(json.optString("title"));
			ad.setDescription(json.optString("description"));
			ad.setPackage_name(json.optString("package_name"));
			ad.setLink_url(json.optString("link_url"));
			ad.setReport_mode(json.optString("report_mode"));
			ad.setHdpiImageurl(json.optString("hdpi"));
			ad.setMdpiImageurl(json.optString("mdpi"));
			ad.setLdpiImageurl(json.optString("ldpi"));
			ads.add(ad);
		}
		return ads;
	}

	private static int code(String result) {
		try {
			return new JSONObject(result).getInt("code");
		} catch (Exception e) {
			return -1;
		}
	}
}
