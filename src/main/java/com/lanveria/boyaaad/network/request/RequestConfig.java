package com.lanveria.boyaaad.network.request;

import com.lanveria.boyaaad.Entity.AdEntity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The data of an exposure or click report: the ads' ids.
 */
public class RequestConfig {

	public static String getReportData(List<AdEntity> ads) {
		JSONArray array = new JSONArray();
		if (ads != null) {
			for (AdEntity ad : ads) {
				if (ad == null) {
					continue;
				}
				try {
					array.put(new JSONObject().put("adgroup_id", ad.getAdgroup_id()).put("adset_id", ad.getAdset())
							.put("adcampaign_id", ad.getAdcampaign_id()));
				} catch (Exception e) {
					// a JSON put of strings and numbers does not fail
				}
			}
		}
		return array.toString();
	}
}
