/*
 * Connects script-side ad requests to the GodSDKAds rewarded-video API and reports ad results back
 * to the Lua side. loadAds parses the caller's JSON, keeps pid, AdId, scene and ruleId in instance
 * fields, and preloads a reward video. The listener that initAds registers receives each status
 * code; on a load success whose request params ask for direct display it calls playVideoAd, which
 * maps the stored scene to a scenario id and shows the ad. Most other statuses pass the stored
 * fields and an event name to reportToLua, which builds the payload on the Lua thread. initAds has
 * to run before any result can arrive.
 */
package com.lanveria.godsdk.ad;

import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.entity.common.Log;
import com.lanveria.entity.core.HandMachine;
import com.lanveria.godsdk.callback.AdsListener;
import com.lanveria.godsdk.callback.CallbackStatus;
import com.lanveria.godsdk.core.AdsType;
import com.lanveria.godsdk.core.GodSDKAds;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GodSDKAdsHelper {

    /**
     * Created lazily: getInstance checks without a lock, and initInstance checks again under the
     * class lock so that concurrent first calls still create only one object.
     */
    private static GodSDKAdsHelper instance = null;
    private final String TAG = GodSDKAdsHelper.class.getSimpleName();

    public static GodSDKAdsHelper getInstance() {
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    private static synchronized void initInstance() {
        if (instance == null) {
            instance = new GodSDKAdsHelper();
        }
    }

    /**
     * Only the codes 0, 3, 4 and 5 are mapped; any other value, such as 1 or 2, returns null.
     */
    public AdsType getAdType(int adType) {
        AdsType adsType = null;
        switch (adType) {
            case 0:
                adsType = AdsType.AD_TYPE_BANNER;
                break;
            case 3:
                adsType = AdsType.AD_TYPE_REWARD_VIDEO;
                break;
            case 4:
                adsType = AdsType.AD_TYPE_NATIVE;
                break;
            case 5:
                adsType = AdsType.AD_TYPE_NATIVE_BANNER;
                break;
       }
        return adsType;
    }

    /**
     * Gets every ad result once initAds has registered it; each report uses whatever AdId, scene,
     * pid and ruleId the most recent loadAds call stored, not values carried with the callback.
     */
    private AdsListener mAdsListener = new AdsListener() {
        @Override
        public void onCallBack(CallbackStatus cbs, String AdType) {
            Log.d(TAG," main status : " + cbs.getMainStatus() + "--getMsg === " + (cbs.getMsg() == null ? "null" : cbs.getMsg())
                    + "--getExtras === " + (cbs.getExtras() == null ? "null" : cbs.getExtras() + "---channel=" + (AdType == null ? "" : AdType)));

            String jsonStr = cbs.getMsg();
            if (jsonStr != null) {
                android.util.Log.d(TAG, "VideoAdDebug-----jsonString=" + jsonStr);
            }

            Map<String, Object> extras = cbs.getExtras();
            switch (cbs.getMainStatus()) {
                //广告加载成功
                case 50000:
                    Log.d(TAG, "RESULT_CODE_AdsReceived:50000");
                    // Without both a message and extras there is no request_params to inspect, so
                    // this load is neither played nor reported.
                    if (jsonStr == null || extras == null) {
                        return;
                    }

                    try {
                        // Looks for the show_video_ad_direct flag that loadAds places in its
                        // preload parameters.
                        String request_params = (String) extras.get("request_params");
                        if (request_params != null) {
                            Log.d(TAG, "request_params = " + request_params);

                            JSONObject jsonObject = new JSONObject(request_params);
                            //广告加载后是否直接展示
                            String show_video_ad_direct = jsonObject.optString("show_video_ad_direct");
                            if (show_video_ad_direct != null && show_video_ad_direct.equals("true")) {
                                Log.d(TAG, "show_video_ad_direct = " + show_video_ad_direct);

                                playVideoAd();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //广告加载失败
                case 50800:
                    Log.d(TAG, "RESULT_CODE_Failed:50800");
                    reportToLua(pid, AdId, scene, ruleId, "onVideoCached");
                    break;
                //广告开始播放
                case 50502:
                    Log.d(TAG, "RESULT_CODE_VideoAdPlayStart:50502");
                    break;
                //广告播放失败
                case 50501:
                    Log.d(TAG, "RESULT_CODE_VideoAdPlayFailed:50501");
                    reportToLua(pid, AdId, scene, ruleId, "AdRewardFailedCommonEvent");
                    break;
                //广告展示成功
                case 50100:
                    Log.d(TAG, "RESULT_CODE_AdsShown:50100");
                    reportToLua(pid, AdId, scene, ruleId, "AdRewardShowCommonEvent");
                    break;
                //广告点击
                case 50505:
                    reportToLua(pid, AdId, scene, ruleId, "AdRewardClickCommonEvent");
                    break;
                //广告奖励
                case 50507:
                    reportToLua(pid, AdId, scene, ruleId, "AdRewardCommonEvent");
                    break;
                //广告关闭
                case 50506:
                    reportToLua(pid, AdId, scene, ruleId, "AdRewardCloseCommonEvent");
                    break;
                //网络错误
                case 50600:
                    Log.d(TAG, "RESULT_CODE_NetworkError:50600");
                    reportToLua(pid, AdId, scene, ruleId, "AdRewardFailedCommonEvent");
                    break;
                //未知错误
                case 50700:
                    Log.d(TAG,"RESULT_CODE_UnknownError:50700");
                    reportToLua(pid, AdId, scene, ruleId, "AdRewardFailedCommonEvent");
                    break;
                //AdParamsError
                case GodSDKAds.AD_PARAMS_ERROR:
                    Log.d(TAG,"广告参数异常，没有AdsChannel字段:-2");
                    reportToLua(pid, AdId, scene, ruleId, "AdRewardFailedCommonEvent");
                    break;
            }
        }
    };

    /**
     * Written by loadAds and read by playVideoAd and every reportToLua call; they stay null until
     * loadAds first parses its input.
     */
    private String AdId;
    private String scene;
    private String pid;
    private String ruleId;

    public void initAds(boolean isDebug) {
        Log.d(TAG,"initAds");
        GodSDKAds.getInstance().setAdsListener(mAdsListener);
        GodSDKAds.getInstance().setDebugMode(isDebug);
    }

    /**
     * Both lifecycle hooks are empty; pausing and resuming ad views happens in the plugin's own
     * lifecycle listener.
     */
    public void onPause() {

    }

    public void onResume() {

    }

    /**
     * adsParams must be a JSON object string; if it fails to parse, nothing is preloaded and the
     * fields keep their previous values. Missing keys become empty strings, so
     * {"AdId":"a1","scene":"TaskScene"} stores pid and ruleId as "".
     */
    public void loadAds(String adsParams, String showVideoAdDirect) {
        try {
            JSONObject paramsJsonObj = new JSONObject(adsParams);
            AdId = paramsJsonObj.optString("AdId","");
            scene = paramsJsonObj.optString("scene","");
            pid = paramsJsonObj.optString("pid","");
            ruleId = paramsJsonObj.optString("ruleId","");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        try {
            JSONObject adParams = new JSONObject();
            adParams.put("ad_id", AdId);
            adParams.put("AdsChannel", "topon");
            // Passed through as a string, which the listener later compares with "true".
            adParams.put("show_video_ad_direct", showVideoAdDirect);
            GodSDKAds.getInstance().preloadAds(Game.mActivity, AdsType.AD_TYPE_REWARD_VIDEO, adParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * loadAds must have stored a scene first, since a switch on a null String throws
     * NullPointerException, which the JSONException catch does not handle.
     */
    public void playVideoAd() {
        try {
            String scenarioId = "";
            // A scene not listed here leaves scenarioId as "", and that empty value is still sent
            // with the show request.
            switch (scene) {
                case "luckWeelDialog":
                    scenarioId = "YOUR_LUCK_WHEEL_SCENARIO_ID";
                    break;
                case "TaskScene":
                    scenarioId = "YOUR_TASK_SCENARIO_ID";
                    break;
                case "CompeteScene":
                    scenarioId = "YOUR_COMPETE_SCENARIO_ID";
                    break;
                case "AccountDialog":
                    scenarioId = "YOUR_ACCOUNT_SCENARIO_ID";
                    break;
            }
            JSONObject adParams = new JSONObject();
            adParams.put("AdsChannel", "topon");
            adParams.put("ad_id", AdId);
            adParams.put("scenario_id", scenarioId);
            Log.d(TAG, "playVideoAd = " + adParams.toString());
            GodSDKAds.getInstance().showAds(Game.mActivity, AdsType.AD_TYPE_REWARD_VIDEO, adParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The JSON is filled and sent inside the Runnable, so the whole Lua call happens on the Lua
     * thread; the arguments are the values passed at call time, not fields read later.
     */
    public void reportToLua(String pid, String AdId, String scene, String ruleId, String event) {
        final JSONObject json = new JSONObject();
        Game.mActivity.runOnLuaThread(new Runnable() {
            @Override
            public void run() {
                try {
                    json.put("pid", pid);
                    json.put("AdId", AdId);
                    json.put("scene", scene);
                    json.put("ruleId", ruleId);
                    json.put("event", event);
                    // For example the show event sends
                    // {"pid":"p1","AdId":"a1","scene":"TaskScene","ruleId":"","event":"AdRewardShowCommonEvent"};
                    // org.json drops a key whose value is null.
                    HandMachine.getHandMachine().luaCallEvent("ADRewardCallback", json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
