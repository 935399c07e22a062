package com.lanveria.boyaaad.admanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.Entity.ClassifyAdEntity;
import com.lanveria.boyaaad.httpUtil.HttpResult;
import com.lanveria.boyaaad.network.ResponseListener;
import com.lanveria.boyaaad.network.request.RequestConfig;
import com.lanveria.boyaaad.network.request.ServerRequest;
import com.lanveria.boyaaad.service.FloatWindowService;
import com.lanveria.boyaaad.util.JsonParseUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ads the walls show, fetched from the ad server and kept here, and the exposure and click
 * reports: a report that fails is saved and sent again at the next init.
 */
public class AdDataManagement {
	private static final String PREFS = "lanveria_ad";
	private static final String SAVED_REPORTS = "saved_reports";
	private static final AdDataManagement INSTANCE = new AdDataManagement();

	/** Tells the game of a gold claim's result (JsonParseUtil.parseGetGoldSuccess codes). */
	public interface GoldListener {
		void getGoldState(int code, String adgroupId);
	}

	private Context mContext;
	private List<AdEntity> mAppWallList = new ArrayList<AdEntity>();
	private List<AdEntity> mPosterList = new ArrayList<AdEntity>();
	private List<ClassifyAdEntity> mClassifyList = new ArrayList<ClassifyAdEntity>();
	private AdEntity mCacheAD;
	private AdEntity mBannerAD;
	private String mH5Value = "";
	private String mH5GoldValue = "";
	private GoldListener mGoldListener;

	public static AdDataManagement getInstance() {
		return INSTANCE;
	}

	/** Fetches every wall's ads and sends the reports saved before. */
	public void init(Context context, String appid, String appSec, String channel, String version) {
		mContext = context.getApplicationContext();
		ServerRequest.setParams(appid, channel, version);
		getAllAdCacheData(new String[] {"1", "2", "3", "4"}, context);
		getClassifyData(context);
		getH5Data(context);
		getH5GoldData(context);
		sendSavedReports();
	}

	public void clearAll(Context context) {
		mAppWallList = new ArrayList<AdEntity>();
		mPosterList = new ArrayList<AdEntity>();
		mClassifyList = new ArrayList<ClassifyAdEntity>();
		mCacheAD = null;
		mBannerAD = null;
		mH5Value = "";
		mH5GoldValue = "";
		prefs(context).edit().clear().commit();
	}

	/** Fetches the ads of these positions (ServerRequest.getAdList). */
	public void getAllAdCacheData(String[] positions, Context context) {
		for (final String position : positions) {
			ServerRequest.getAdList(position, new ResponseListener<HttpResult>() {
				@Override
				public void onSuccess(HttpResult result) {
					String body = new String(result.result);
					if (!JsonParseUtil.checkRequesState(body)) {
						return;
					}
					keepServerTime(body);
					List<AdEntity> ads = JsonParseUtil.parseAdList(body);
					switch (position) {
						case "1":
							mAppWallList = ads;
							break;
						case "2":
							mCacheAD = ads.isEmpty() ? null : ads.get(0);
							break;
						case "3":
							mBannerAD = ads.isEmpty() ? null : ads.get(0);
							break;
						case "4":
							mPosterList = ads;
							break;
					}
				}

				@Override
				public void onError(HttpResult result) {
				}
			});
		}
	}

	public void getClassifyData(Context context) {
		ServerRequest.getClassifyData(new ResponseListener<HttpResult>() {
			@Override
			public void onSuccess(HttpResult result) {
				String body = new String(result.result);
				if (JsonParseUtil.checkRequesState(body)) {
					mClassifyList = JsonParseUtil.parseClassify(body);
				}
			}

			@Override
			public void onError(HttpResult result) {
			}
		});
	}

	public void getH5Data(Context context) {
		ServerRequest.getH5Data(new ResponseListener<HttpResult>() {
			@Override
			public void onSuccess(HttpResult result) {
				String data = dataOf(new String(result.result));
				if (data != null) {
					mH5Value = data;
				}
			}

			@Override
			public void onError(HttpResult result) {
			}
		});
	}

	public void getH5GoldData(Context context) {
		ServerRequest.getGoldData(context, new ResponseListener<HttpResult>() {
			@Override
			public void onSuccess(HttpResult result) {
				String data = dataOf(new String(result.result));
				if (data != null) {
					mH5GoldValue = data;
				}
			}

			@Override
			public void onError(HttpResult result) {
			}
		});
	}

	public void getPosterData(Context context) {
		getAllAdCacheData(new String[] {"4"}, context);
	}

	public List<AdEntity> getAppWallList() {
		return mAppWallList;
	}

	/** 1 when the sudoku wall has ads to show, else 0. */
	public int getAppWallState() {
		return mAppWallList.isEmpty() ? 0 : 1;
	}

	public AdEntity getmCacheAD() {
		return mCacheAD;
	}

	/** 1 when an interstitial ad is there to show, else 0. */
	public int getAppInterstitialState() {
		return mCacheAD == null ? 0 : 1;
	}

	public AdEntity getmBannerAD() {
		return mBannerAD;
	}

	public List<ClassifyAdEntity> getAppClassifyList() {
		return mClassifyList;
	}

	public List<AdEntity> getAppPosterList() {
		return mPosterList;
	}

	/** The H5 wall's ads as a JSON array; "" before they came. */
	public String getH5Value() {
		return mH5Value;
	}

	public String getH5GoldValue() {
		return mH5GoldValue;
	}

	/** Keeps the gold wall's ads from a gold data answer. */
	public void setH5GoldValue(String result) {
		String data = dataOf(result);
		mH5GoldValue = data == null ? result : data;
	}

	public GoldListener getmGoldListener() {
		return mGoldListener;
	}

	public void setmGoldListener(GoldListener goldListener) {
		mGoldListener = goldListener;
	}

	public void aDshowReport(String type, String data, Context context, ResponseListener<HttpResult> listener) {
		ServerRequest.report(type, data, listener);
	}

	/** Saves a report that could not be sent, with the server time it happened at. */
	public synchronized void saveReportData(List<AdEntity> ads, String type, long time) {
		if (mContext == null) {
			return;
		}
		try {
			JSONArray saved = new JSONArray(prefs(mContext).getString(SAVED_REPORTS, "[]"));
			saved.put(new JSONObject().put("type", type).put("data", RequestConfig.getReportData(ads)).put("time", time));
			prefs(mContext).edit().putString(SAVED_REPORTS, saved.toString()).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void reportGoldSuccessData(Context context, String adgroupId, ResponseListener<HttpResult> listener) {
		ServerRequest.claimGold(adgroupId, listener);
	}

	/** Sends the saved reports; those that fail again are saved again. */
	private synchronized void sendSavedReports() {
		String saved = prefs(mContext).getString(SAVED_REPORTS, "[]");
		prefs(mContext).edit().remove(SAVED_REPORTS).commit();
		try {
			JSONArray reports = new JSONArray(saved);
			for (int i = 0; i < reports.length(); i++) {
				final JSONObject report = reports.getJSONObject(i);
				ServerRequest.report(report.getString("type"), report.getString("data"), new ResponseListener<HttpResult>() {
					@Override
					public void onSuccess(HttpResult result) {
					}

					@Override
					public void onError(HttpResult result) {
						resave(report);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private synchronized void resave(JSONObject report) {
		try {
			JSONArray saved = new JSONArray(prefs(mContext).getString(SAVED_REPORTS, "[]"));
			prefs(mContext).edit().putString(SAVED_REPORTS, saved.put(report).toString()).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** The "data" array of a successful answer as JSON text, or null. */
	private static String dataOf(String body) {
		try {
			JSONObject json = new JSONObject(body);
			return json.getInt("code") == 0 ? json.getJSONArray("data").toString() : null;
		} catch (Exception e) {
			return null;
		}
	}

	/** The server's clock, from an answer's "time" (seconds). */
	private static void keepServerTime(String body) {
		try {
			FloatWindowService.firstServerTime = new JSONObject(body).getLong("time") * 1000L;
			FloatWindowService.pastTime = 0;
		} catch (Exception e) {
			// an answer without the time keeps the clock as it is
		}
	}
}
