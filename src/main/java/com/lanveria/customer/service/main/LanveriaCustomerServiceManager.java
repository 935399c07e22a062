/*
 * Process-wide entry point for the customer-service chat. enterChat parses a JSON parameter
 * string, checks the three required ids, and takes the appear, inform and comment switches either
 * from a dynamic config (fetched through getDynamicInfo or cached) or from the parameters. It then
 * packs server address, fixed connection values and user data into a Bundle and starts either the
 * VIP or the normal chat activity. setEnvParams must run before enterChat for its host and port to
 * be used; otherwise built-in defaults apply. Offline message requests and dynamic-info requests
 * go through CommentUploader with callback wrappers that receive this manager.
 */
package com.lanveria.customer.service.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.lanveria.customer.service.activity.NormalChatActivity;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.utils.CommentUploader;

import org.json.JSONObject;

/**
 * 获取实例后可以在任意需要的地方调用
 */
public class LanveriaCustomerServiceManager {

    /**
     * 保存传递过来的JsonObject的参数
     */
    private volatile String params;
    /**
     * Log tag used by most messages here; the callback overload of enterChat logs its first line
     * under a different tag.
     */
    private final static String TAG = "LanveriaCustomerServiceManager";
    /**
     * 是否使用SSL连接
     */
    private boolean isSsl = true;
    /**
     * IM服务配置
     */
    private Pair pair = null;
    /**
     * SDK版本号
     */
    private String SDK_VERSION = "2.0";
    /**
     * volatile so that the double-checked lock in getInstance never hands out a partly constructed
     * manager.
     */
    private static volatile LanveriaCustomerServiceManager mManager;

    /**
     * Package-visible; enterChat reads the three feature switches from it whenever dynamic info
     * succeeded or a cached config exists.
     */
    DynamicInfoConfig infoConfig = null;
    /**
     * Package-visible and never set in this class; while it is false, enterChat falls back to the
     * cached config or to the parameters.
     */
    boolean getDynamicInfoSuccess = false;

    private LanveriaCustomerServiceManager() {
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so ("1", "", "9") fails and only three non-empty
     * ids pass.
     */
    private boolean checkArgValidate(String gameId, String siteId, String stationId) {
        return !TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(siteId)
                && !TextUtils.isEmpty(stationId);
    }

    /**
     * 获取管理实例，双重检查单例模式
     *
     * @return lanveriaCustomerServiceManager
     */

    public static LanveriaCustomerServiceManager getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (mManager == null) {
            synchronized (LanveriaCustomerServiceManager.class) {
                if (mManager == null) {
                    mManager = new LanveriaCustomerServiceManager();
                }
            }
        }
        return mManager;
    }

    /**
     * 进入聊天界面
     *
     * @param context     当前App的上下文
     * @param params      参数集合,以"key,value"键值对形式传入,必传参数为gameId,siteId,stationId;
     *                    VIP用戶傳{"gameId":"","siteId":"","stationId":"","role":"3"}
     */
    public synchronized void enterChat(Context context, String params) {
        // This overload reports errors through the registered callback field and stays silent when
        // none is registered.
        Log.d(TAG, "enterChat params=" + params);
        try {
            // Stored before parsing, so getParams returns the raw string even when parsing or
            // validation then fails.
            setParams(params);
            JSONObject jsonObject = new JSONObject(params);
            // getString throws when a required key is missing, which lands in the catch below as
            // error code -1; a numeric value such as 5 is returned as "5".
            String gameId = jsonObject.getString("gameId");
            String siteId = jsonObject.getString("siteId");
            String stationId = jsonObject.getString("stationId");
            // Role defaults to "2"; only "3" selects the VIP screen further down.
            String role = jsonObject.optString("role", "2");
            String avatarUri = jsonObject.optString("avatarUri");
            // Read from the lowercase key "nickname" but stored in the bundle as "nickName".
            String nickName = jsonObject.optString("nickname");
            boolean isTest = jsonObject.optBoolean("debug", false);
            // Empty required ids give error code 1 and return before any activity starts.
            if (!checkArgValidate(gameId, siteId, stationId)) {
                if (mLanveriaCustomerServiceCallBack != null) {
                    mLanveriaCustomerServiceCallBack.onError(1, "demokefu arguments is invalidate");
                }
                return;
            }

            boolean apppear, inform, comment;
            // Without a network result, a cached config is loaded through loadFromSp: a missing
            // infoConfig is assigned from loadFromSp(true), while an existing one is kept and the
            // result of loadFromSp(false) is not assigned.
            if (getDynamicInfoSuccess || DynamicInfoConfig.hasCachedConfig(context)) {
                if (!getDynamicInfoSuccess) {
                    Log.d(TAG, "getDynamicInfo from network failed,try load from sp.");
                    if (infoConfig == null) {
                        infoConfig = DynamicInfoConfig.loadFromSp(true);
                    } else {
                        DynamicInfoConfig.loadFromSp(false);
                    }
                }
                apppear = infoConfig.isApppear();
                inform = infoConfig.isInform();
                comment = infoConfig.isComment();
            } else {
                // Parameter fallback: "apppear" defaults to true only for game ids "1" and "2", so
                // gameId "2" without the key gives true and gameId "5" gives false; inform and
                // comment default to true.
                if ("1".equals(gameId) || "2".equals(gameId)) {
                    apppear = jsonObject.optBoolean("apppear", true);
                } else {
                    apppear = jsonObject.optBoolean("apppear", false);
                }
                inform = jsonObject.optBoolean("inform", true);
                comment = jsonObject.optBoolean("comment", true);
            }
            Bundle bundle = new Bundle();
            // Uses the pair from setEnvParams when one was set, otherwise a built-in host and port
            // "3334".
            bundle.putString("host", pair == null ? "cs-cn.demogame.example" : (String) pair.first);
            bundle.putString("port", pair == null ? "3334" : (String) pair.second);
            bundle.putString("gameId", gameId);
            bundle.putString("siteId", siteId);
            bundle.putString("role", role);
            bundle.putString("stationId", stationId);
            bundle.putString("avatarUri", avatarUri);
            // Fixed connection values; this overload passes timeout 1000 while the callback
            // overload passes 300.
            bundle.putInt("qos", 1);
            bundle.putBoolean("cleanSession", true);
            bundle.putInt("keepalive", 60);
            bundle.putInt("timeout", 1000);
            bundle.putBoolean("retain", false);
            bundle.putBoolean("ssl", isSsl);
            bundle.putString("sslKey", "");
            bundle.putString("userName", "");
            bundle.putString("userPwd", "");
            bundle.putBoolean("debug", isTest);
            bundle.putString("nickName", nickName);
            bundle.putBoolean("apppear", apppear);
            bundle.putBoolean("inform", inform);
            bundle.putBoolean("comment", comment);
            Log.d(TAG, "current host: " + bundle.getString("host"));
            Log.d(TAG, "current port: " + bundle.getString("port"));
            Log.d(TAG, "current url: " + Constant.HTTP_URL_PREFIX);
            Intent intent = null;
            // Any role other than "3", including the default "2", opens the normal chat screen.
            if ("3".equals(role)) {//是否VIP用戶
                intent = new Intent(context, VipChatActivity.class);
            } else {
                intent = new Intent(context, NormalChatActivity.class);
            }
            intent.putExtra("lanveria_im_infos", bundle);
            // Starting from a non-activity context without FLAG_ACTIVITY_NEW_TASK can throw on
            // Android; such a failure is reported through the catch below.
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            if (mLanveriaCustomerServiceCallBack != null)
                mLanveriaCustomerServiceCallBack.onError(-1, "program appear exception:" + e.getMessage());
        }
    }

    /**
     * 进入聊天界面
     *
     * @param context     当前App的上下文
     * @param params      参数集合,以"key,value"键值对形式传入,必传参数为gameId,siteId,stationId;
     *                    VIP用戶傳{"gameId":"","siteId":"","stationId":"","role":"3"}
     * @param callBack    出错时的回调
     */
    public synchronized void enterChat(Context context, String params, LanveriaCustomerServiceCallBack callBack) {
        Log.d("demo_kefu", "enterChat params=" + params);
        try {
            setParams(params);
            JSONObject jsonObject = new JSONObject(params);
            String gameId = jsonObject.getString("gameId");
            String siteId = jsonObject.getString("siteId");
            String stationId = jsonObject.getString("stationId");
            String role = jsonObject.optString("role", "2");
            String avatarUri = jsonObject.optString("avatarUri");
            String nickName = jsonObject.optString("nickname");
            boolean isTest = jsonObject.optBoolean("debug", false);
            if (!checkArgValidate(gameId, siteId, stationId)) {
                // Calls callBack without a null check, unlike the catch block below.
                callBack.onError(1, "demokefu arguments is invalidate");
                return;
            }
            boolean apppear, inform, comment;
            if (getDynamicInfoSuccess || DynamicInfoConfig.hasCachedConfig(context)) {
                if (!getDynamicInfoSuccess) {
                    Log.d(TAG, "getDynamicInfo from network failed,try load from sp.");
                    if (infoConfig == null) {
                        infoConfig = DynamicInfoConfig.loadFromSp(true);
                    } else {
                        DynamicInfoConfig.loadFromSp(false);
                    }
                }
                apppear = infoConfig.isApppear();
                inform = infoConfig.isInform();
                comment = infoConfig.isComment();
            } else {
                if ("1".equals(gameId) || "2".equals(gameId)) {
                    apppear = jsonObject.optBoolean("apppear", true);
                } else {
                    apppear = jsonObject.optBoolean("apppear", false);
                }
                inform = jsonObject.optBoolean("inform", true);
                comment = jsonObject.optBoolean("comment", true);
            }
            Bundle bundle = new Bundle();
            bundle.putString("host", pair == null ? "cs-cn.demogame.example" : (String) pair.first);
            bundle.putString("port", pair == null ? "3334" : (String) pair.second);
            bundle.putString("gameId", gameId);
            bundle.putString("siteId", siteId);
            bundle.putString("role", role);
            bundle.putString("stationId", stationId);
            bundle.putString("avatarUri", avatarUri);
            bundle.putInt("qos", 1);
            bundle.putBoolean("cleanSession", true);
            bundle.putInt("keepalive", 60);
            // Timeout here is 300, not the 1000 used by the other overload.
            bundle.putInt("timeout", 300);
            bundle.putBoolean("retain", false);
            bundle.putBoolean("ssl", isSsl);
            bundle.putString("sslKey", "");
            bundle.putString("userName", "");
            bundle.putString("userPwd", "");
            bundle.putBoolean("debug", isTest);
            bundle.putString("nickName", nickName);
            bundle.putBoolean("apppear", apppear);
            bundle.putBoolean("inform", inform);
            bundle.putBoolean("comment", comment);
            Log.d(TAG, "current host: " + bundle.getString("host"));
            Log.d(TAG, "current port: " + bundle.getString("port"));
            Log.d(TAG, "current url: " + Constant.HTTP_URL_PREFIX);
            Intent intent = null;
            if ("3".equals(role)) {//是否VIP用戶
                intent = new Intent(context, VipChatActivity.class);
            } else {
                intent = new Intent(context, NormalChatActivity.class);
            }
            intent.putExtra("lanveria_im_infos", bundle);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null)
                callBack.onError(-1, "program appear exception:" + e.getMessage());
        }
    }


    /**
     * Package-visible; setCallback sets it, and the two-argument enterChat and getOfflineMsgNum
     * read it.
     */
    LanveriaCustomerServiceCallBack mLanveriaCustomerServiceCallBack;

    /**
     * 获取注册的回调
     *
     * @return 注册的回调
     */
    public LanveriaCustomerServiceCallBack getLanveriaCustomerServiceCallBack() {
        return mLanveriaCustomerServiceCallBack;
    }

    /**
     * 获取管理的参数
     *
     * @return 参数集合 , 以"key,value"的集合形式返回
     */
    protected String getParams() {
        return params;
    }

    /**
     * 设置当前用户的相关参数
     *
     * @param params 所需参数
     */
    protected void setParams(String params) {
        this.params = params;
    }

    /**
     * 设置注册的回调
     *
     * @param mLanveriaCustomerServiceCallBack 注册的回调
     */
    public void setLanveriaCustomerServiceCallBack(LanveriaCustomerServiceCallBack mLanveriaCustomerServiceCallBack) {
        // Delegates to setCallback, so both setters replace the same single field.
        setCallback(mLanveriaCustomerServiceCallBack);
    }

    /**
     * 设置接收消息的回调,在接收推送消息进入客服的时候,必须先设置接收消息的回调,不然进入聊天界面后不会接收到消息
     *
     * @param mLanveriaCustomerServiceCallBack 注册的回调
     */
    public void setCallback(LanveriaCustomerServiceCallBack mLanveriaCustomerServiceCallBack) {
        this.mLanveriaCustomerServiceCallBack = mLanveriaCustomerServiceCallBack;
    }

    /**
     * 获取SDK版本号
     *
     * @return SDK版本号
     */
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * Does no id validation; it only starts the request, passing a DynamicInfoCallback that holds
     * this manager and the context, and keeps the manager lock only while starting it.
     */
    public synchronized void getDynamicInfo(Context context, String gid, String sid, String stationId) {
        Log.d(TAG, "getDynamicInfo gid=" + gid + ",sid=" + sid + ",stationId=" + stationId);
        CommentUploader.requestDynamicInfo(gid, sid, stationId, new DynamicInfoCallback(this, context));
    }

    public void getOfflineMsgNum(String gid, String sid, String stationId) {
        // With no registered callback there is nowhere to report a result, so it logs and returns
        // without making a request.
        if (mLanveriaCustomerServiceCallBack == null) {
            Log.d(TAG,"manager getOfflineMsgNum callback is null,please call setCallback() or setLanveriaCustomerServiceCallBack() method");
            return;
        }
        // Valid ids start the request with the registered callback; invalid ids report error code
        // 1 instead.
        if (checkArgValidate(gid, sid, stationId)) {
            getOfflineMsgs(gid, sid, stationId, mLanveriaCustomerServiceCallBack);
        } else {
            if (mLanveriaCustomerServiceCallBack != null) {
                mLanveriaCustomerServiceCallBack.onError(1, "demokefu arguments is invalidate in obtain offline messages");
            }
        }
    }

    /**
     * Same checks as the overload above, but uses the given callback and leaves the registered one
     * alone.
     */
    public void getOfflineMsgNum(String gid, String sid, String stationId, LanveriaCustomerServiceCallBack callBack) {
        if (callBack == null) {
            Log.d(TAG,"manager getOfflineMsgNum callback is null");
            return;
        }
        if (checkArgValidate(gid, sid, stationId)) {
            getOfflineMsgs(gid, sid, stationId, callBack);
        } else {
            if (callBack != null) {
                callBack.onError(1, "demokefu arguments is invalidate in obtain offline messages");
            }
        }
    }

    /**
     * Public and unchecked: callers that skip getOfflineMsgNum send the ids as given, and the
     * result reaches callBack through an OfflineMsgCallback wrapper.
     */
    public void getOfflineMsgs(String gid, String sid, String stationId, LanveriaCustomerServiceCallBack callBack) {
        CommentUploader.requestOfflineMsgs(gid, sid, stationId, new OfflineMsgCallback(this, callBack));
    }

    /**
     * 设置服务器地址
     *
     * @param env    环境类型
     * @param isSsl  是否需要SSL认证
     * @param isTest 是否是测试
     */
    public void setEnvParams(String env, boolean isSsl, boolean isTest) {
        // Affects only later enterChat calls; a screen that is already open keeps the host, port
        // and SSL flag from its bundle.
        this.isSsl = isSsl;
        if (isSsl) {
            // With SSL on, Constant.setSecurityAccess supplies the whole host and port pair.
            pair = Constant.setSecurityAccess(env, isTest);
        } else {
            String host = Constant.TriggerCall(env, isTest);
            // Without SSL the port depends only on env: "pre" gives "4333" and any other value
            // gives "3333", so ("pre", false, true) pairs the TriggerCall host with "4333".
            String port = "pre".equals(env) ? "4333" : "3333";
            pair = new Pair(host, port);
        }
    }
}
