/*
 * Holds the client's shared constants (map keys, MQTT topic suffixes, broker hosts and ports,
 * config column names) and a set of mutable static HTTP endpoint strings, each built from one
 * current prefix, HTTP_URL_PREFIX. The static initializer builds every endpoint from the HTTPS
 * official prefix. TriggerCall (plain HTTP) or setSecurityAccess (HTTPS) then picks the prefix for
 * a connect mode, rebuilds the endpoints from it, and returns the MQTT host, or a host and port
 * pair. setSecurityAccessToken reads whatever prefix is current, so it must run after
 * setSecurityAccess.
 */
package com.lanveria.customer.service.main;

import android.util.Pair;

import com.lanveria.customer.service.utils.DeviceInfo;

/**
 * 常量配置类
 */
public class Constant {

    /**
     * 软件注册信息
     */
    public static final String USER_ID = "userID";// 用户ID
    public static final String VIP_LEVEL = "vipLevel";// VIP等级
    public static final String GAME_NAME = "gameName";// 游戏名
    public static final String GAME_VERSION = "gameVersion";// 游戏版本
    /**
     * Key names for the registration data; only the string values are fixed here, and the map or
     * request that uses them is built elsewhere.
     */
    public static final String SDK_VERSION = "sdkVersion";


    public static final String VOICE_SESSION_ID ="123456789012345";

    /**
     * 注册设备信息
     */


    public static final String MAC = "mac";//MAC地址
    /**
     * Device info keys; OS_VERSION's value starts with upper case, so lookups must match it
     * exactly.
     */
    public static final String IP = "ip";//IP地址
    public static final String LANG = "lang";//地区语种
    public static final String OPERATOR = "operator";//运营商
    public static final String CONNECTIVITY = "connectivity"; //网络类型
    public static final String JAILBREAK = "jailbreak"; //是否越狱
    public static final String DEVICE_DETAIL = "deviceDetail";//设备型号
    public static final String OS_VERSION = "OSVersion";//系统版本
    public static final String SCREEN = "screen";//分辨率
    public static final String DEVICE_TYPE = "deviceType";


    /**
     * 请求响应订阅发布主题后缀
     */
    public static final String SUBSCRIBE_TOPIC_SUFFIX = "/msg/+";
    /**
     * Topic suffixes are appended to a base topic built elsewhere; the subscribe suffix ends in
     * the MQTT single-level wildcard "+", so one subscription matches every "/msg/<name>" topic
     * below, while "/act/..." topics fall outside it.
     */
    public static final String LOGIN_REQUEST_TOPIC_SUFFIX = "/act/login";
    public static final String LOGOUT_REQUEST_TOPIC_SUFFIX = "/act/logout";
    public static final String CHAT_MESSAGE_TOPIC_SUFFIX = "/msg/chat";
    public static final String CHAT_MESSAGE_ACK_TOPIC_SUFFIX = "/act/chatack";
    public static final String CHAT_READY_REQUEST_TOPIC_SUFFIX = "/msg/chatready";
    public static final String Function_MESSAGE_TOPIC_SUFFIX = "/msg/function";
    public static final String LOGIN_RESPONSE_TOPIC_SUFFIX = "/msg/loginresp";
    public static final String CHAT_READY_RESPONSE_TOPIC_SUFFIX = "/msg/chatreadyresp";
    public static final String FUNCTION_MESSAGE_RESPONSE_TOPIC_SUFFIX = "/msg/functionresp";

    /**
     * mqtt连接指定的ip域名及端口
     */
    public static final String CONNECT_TCP_HOST = "cs-cn.chat-service.example";
    /** The test environment ("debug"); the system property cs.test.host points it at another host. */
    public static final String CONNECT_TCP_HOST_TEST = System.getProperty("cs.test.host", "cs-test.internal.example");
    /**
     * One broker host per connect mode; the temp and official modes each have a separate abroad
     * host, chosen by the abroad flag in TriggerCall and setSecurityAccess.
     */
    public static final String CONNECT_TCP_HOST_PRE_Release = "cs-pre.chat-service.example";
    public static final String CONNECT_TCP_HOST_TEMP = "cs-cn-temp.chat-service.example";
    public static final String CONNECT_TCP_HOST_ABROAD = "cs-usa.chat-service.example";
    public static final String CONNECT_TCP_HOST_TEMP_ABROAD = "cs-usa-temp.chat-service.example";

    /**
     * Ports are kept as strings because setSecurityAccess returns them inside a Pair with the
     * host; the SSL port is the plain port plus one in both pairs.
     */
    public static final String CONNECT_TCP_PORT = "3333";// 正式端口
    public static final String CONNECT_TCP_SSL_PORT = "3334";// 正式ssl加密端口
    public static final String CONNECT_TCP_PRE_Release_PORT = "4333";// 预发布端口
    public static final String CONNECT_TCP_PRE_Release_SSL_PORT = "4334";//Pre_Release ssl加密端口

    /**
     * 消息发送指定的mqtt传输质量
     */
    public static final int QOS = 1;

    /**
     * 消息发送指定的mqtt是否保存消息
     */
    public static final boolean RETAIN = false;

    /**
     * The remaining string values are attribute names and markers carried in messages; VIP's "3"
     * is the role value that marks a VIP.
     */
    public static final String ROBOT_MESSAGE_SERVICE_ID = "1";

    /**
     * 消息指定的属性
     *
     * @VIP 角色 3代表VIP
     * @MESSAGE_ATTR_IS_VOICE_CALL 是否语音通话
     * @MESSAGE_ATTR_IS_VIDEO_CALL 是否视频通话
     * @MESSAGE_ATTR_ROBOT_MSGTYPE 机器人消息类型
     */
    public static final String VIP = "3";
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    /**
     * 机器人消息指定的属性
     *
     * @ROBOT_MESSAGE_HEAD 消息头部
     * @ROBOT_MESSAGE_LINKS 消息底部的信息列表
     * @ROBOT_MESSAGE_LINKS_ITEM_TYPE 消息底部的信息列表元素的类型
     * @ROBOT_MESSAGE_LINKS_ITEM_VALUE 消息底部的信息列表元素的值
     * @ROBOT_MESSAGE_LINKS_ITEM_TEXT 消息底部的信息列表中元素的文本
     * @ROBOT_MESSAGE_FOOT 消息尾部
     */
    public static String STATION_ID = DeviceInfo.getStationId();
    /**
     * Unlike most fields here these keys are not final, so any code can reassign them; STATION_ID
     * above is filled once from DeviceInfo when the class is first loaded.
     */
    public static String ROBOT_MESSAGE_HEAD = "head";
    public static String ROBOT_MESSAGE_LINKS = "links";
    public static String ROBOT_MESSAGE_LINKS_ITEM_TYPE = "type";
    public static String ROBOT_MESSAGE_LINKS_ITEM_VALUE = "value";
    public static String ROBOT_MESSAGE_LINKS_ITEM_TEXT = "text";
    public static String ROBOT_MESSAGE_FOOT = "foot";


    /**
     * 传递参数指定的key值
     *
     * @ACCOUNT_TYPE 账号类型
     * @AVATAR_URI 用户头像
     * @NICKNAME 用户昵称
     */
    public static final String ACCOUNT_TYPE = "accountType";
    public static final String AVATAR_URI = "avatarUri";
    public static final String NICKNAME = "nickname";

    /**
     * 错误提示类别常量
     *
     * @ACCOUNT_REMOVED 被服务器移除
     * @COMMENT_RATE_NUM 一次评价提交允许输入的字数
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String COMMENT_RATE_NUM = "comment_rate_num";
    /**
     * 系统消息id
     */

    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String CHAT_ROOM = "item_chatroom";

    // network history message
    public static final int NETWORK_MESSAGE_LIMIT = 10;
    /**
     * Paging limits for chat history: 10 messages per network fetch and 100 kept in the local
     * database.
     */
    public static final int DB_MESSAGE_MAX_NUM = 100;


    // 退出类型
    public static final String LOGOUT_END_TYPE = "end_type";

    /**
     * Logout reasons sent under LOGOUT_END_TYPE; the values 1 to 4 must stay distinct because
     * receivers compare them as ints.
     */
    public static final int LOGOUT_TYPE_USER = 1;

    public static final int LOGOUT_TYPE_OFFLINE = 2;// 离线 退出
    public static final int LOGOUT_TYPE_TIMEOUT = 3;
    public static final int LOGOUT_TYPE_KEFU = 4;
    public static final int M_DEVICE_TYPE = 2;
    /**
     * Read once from DeviceInfo at class load, so it keeps the address the device had at that
     * moment even if the network changes later.
     */
    public static final String M_DEVICE_IP = DeviceInfo.getDeviceIp();
    /**
     * 连接模式
     */
    public static final String CONNECT_MODEL_DEBUG = "debug";
    /**
     * Mode names compared with equals() in TriggerCall and setSecurityAccess; any other string, or
     * null, matches none of them.
     */
    public static final String CONNECT_MODEL_PRE_RELEASE = "pre";
    public static final String CONNECT_MODEL_TEMP = "temp";
    public static final String CONNECT_MODEL_OFFICIAL = "official";
    public static final int REQUEST_IMAGE_ACTIVITY_REQUEST_CODE = 99;
    /**
     * config  column
     */
    public static final String COLUMN_UNAME_CONFIG = "userName";
    /**
     * Column names for the stored connection config; the same "avatarUri" value is also AVATAR_URI
     * above.
     */
    public static final String COLUMN_UPWD_CONFIG = "userPwd";
    public static final String COLUMN_MODEL_CONFIG = "model";
    public static final String COLUMN_HOST_CONFIG = "host";
    public static final String COLUMN_PROT_CONFIG = "port";
    public static final String COLUMN_GID_CONFIG = "gameId";
    public static final String COLUMN_SID_CONFIG = "siteId";
    public static final String COLUMN_ROLE_CONFIG = "role";
    public static final String COLUMN_UNICKNAME_CONFIG = "nickName";
    public static final String COLUMN_UAVATAR_CONFIG = "avatarUri";
    public static final String COLUMN_QOS_CONFIG = "qos";
    public static final String COLUMN_TIMEOUT_CONFIG = "timeout";
    public static final String COLUMN_SESSIONID_CONFIG = "sessionId";
    public static final String COLUMN_KEEPALIVE_CONFIG = "keepalive";
    public static final String COLUMN_RETAIN_CONFIG = "retain";
    public static final String COLUMN_CLEANSESSION_CONFIG = "cleanSession";
    public static final String COLUMN_SSL_CONFIG = "ssl";
    public static final String COLUMN_SSLKEY_CONFIG = "sslKey";
    public static final String COLUMN_STATIONID_CONFIG = "stationId";
    public static final String COLUMN_ABROAD_CONFIG = "abroad";

    public static final String CLIENT = "client";
    public static final String BROWSER = "browser";

    /**
     * menu show
     */
    public static final String COLUMN_MENU_APPEAR_CONFIG = "apppear";
    public static final String COLUMN_MENU_INFORM_CONFIG = "inform";
    public static final String COLUMN_MENU_COMMENT_CONFIG = "comment";

    /**
     * connect config
     */

    public static final String COLUMN_DEBUG_CONFIG = "debug";
    /**
     * http请求图片上传的字段名
     */
    public static final String FILE_UPLOAD_INPUTNAME = "file";
    /**
     * http请求地址
     */
    public static String HTTP_OBTAIN_OFFLINE_MESSAGES;
    /**
     * Endpoint URLs are not final: each is rebuilt whenever the prefix changes, so callers should
     * read them at the moment of a request rather than caching them.
     */
    public static String HTTP_SUBMIT_APPEAL_URI;
    public static String HTTP_SUBMIT_REPORT_URI;
    public static String HTTP_SUBMIT_ADVISE_URI;
    public static String HTTP_SUBMIT_APPEAL_HISTORY_URI;
    public static String HTTP_SUBMIT_REPORT_HISTORY_URI;
    public static String HTTP_SUBMIT_ADVISE_HISTORY_URI;
    public static String HTTP_NETWORK_HISTORY_MESSAGE_URI;
    public static String HTTP_SUBMIT_STATISTICAL_MESSAGE_URI;
    public static String HTTP_SUBMIT_COMMENT_RATING_URI;
    public static String HTTP_SUBMIT_ADDITION_COMMENT_URI;
    public static String HTTP_GET_DYNAMIC_INFO_URI;
    public static String HTTP_SUBMIT_RATING_URI;
    public static String FILE_UPLOAD_URI;
    public static String FILE_UPLOAD_HOST;
    public static String HTTPS_AUTH_URL;
    public static String HTTPS_URL_PREFIX;
    public static String HTTPS_URL_ABROAD_PREFIX;

    public static String HTTPS_URL_ABROAD_TEMP_PREFIX;

    public static String HTTP_URL_ABROAD_PREFIX;

    public static String HTTP_URL_ABROAD_TEMP_PREFIX;
    public static String HTTPS_URL_TEST_PREFIX;
    public static String HTTPS_URL_PRE_RELEASE_PREFIX;
    public static String HTTPS_URL_TEMP_PREFIX;
    public static String HTTP_URL_OFFICIAL_PREFIX;
    public static String HTTP_URL_TEST_PREFIX;
    public static String HTTP_URL_PRE_RELEASE_PREFIX;
    public static String HTTP_URL_TEMP_PREFIX;
    /**
     * Current prefix used by every rebuild method; it starts as the HTTPS official prefix and
     * changes only through the environment switch methods.
     */
    public static String HTTP_URL_PREFIX; // 当前环境的请求前缀
    /**
     * 触发用户调用
     *
     * @param connectModel 连接模式
     * @return 返回Host
     */
    public static String TriggerCall(String connectModel, boolean abroad) {
        // The official domestic host is the default returned for an unknown or null mode, and in
        // that case no prefix or endpoint is changed.
        String host = CONNECT_TCP_HOST;
        // Example: TriggerCall("temp", true) calls setTempEnv(true), which sets the abroad temp
        // HTTP prefix and rebuilds the endpoints, then returns the abroad temp host.
        if (CONNECT_MODEL_DEBUG.equals(connectModel)) {
            setDebug();
            host = CONNECT_TCP_HOST_TEST;
        } else if (CONNECT_MODEL_PRE_RELEASE.equals(connectModel)) {
            setPreRelease();
            host = CONNECT_TCP_HOST_PRE_Release;
        } else if (CONNECT_MODEL_TEMP.equals(connectModel)) {
            setTempEnv(abroad);
            host = abroad ? CONNECT_TCP_HOST_TEMP_ABROAD : CONNECT_TCP_HOST_TEMP;
        } else if (CONNECT_MODEL_OFFICIAL.equals(connectModel)) {
            // The official branch differs from the others: setOffical is public, so the prefix can
            // also be switched without a host lookup.
            setOffical(abroad);
            host = abroad ? CONNECT_TCP_HOST_ABROAD : CONNECT_TCP_HOST;
        }
        return host;
    }

    private static void setDebug() {
        // The test prefix was built in the static initializer from CONNECT_TCP_HOST_TEST, so it
        // follows the cs.test.host property as read at class load.
        HTTP_URL_PREFIX = HTTP_URL_TEST_PREFIX;
        setReflectValues();
    }

    /**
     * 设置为正式环境
     */
    public static void setOffical(boolean abroad) {
        // Abroad uses the stored abroad HTTP prefix; the domestic branch assigns a literal string
        // with the same value as HTTP_URL_OFFICIAL_PREFIX.
        if (abroad) {
            HTTP_URL_PREFIX = HTTP_URL_ABROAD_PREFIX;
        } else {
            HTTP_URL_PREFIX = "http://cs-cn.chat-service.example:1323/";
        }
        setReflectValues();
    }

    /**
     * 设置为预发布环境
     */
    private static void setPreRelease() {
        // Pre-release HTTP uses port 2323, where the other HTTP prefixes use 1323.
        HTTP_URL_PREFIX = HTTP_URL_PRE_RELEASE_PREFIX;
        setReflectValues();
    }

    /**
     * 根据正式/预发布/测试/，反射不同的Url
     */
    private static void setReflectValues() {
        // Rebuilds the plain-HTTP endpoint set from the current prefix. HTTPS_AUTH_URL is not
        // touched, so it keeps the value set by the static initializer or the last
        // setSecurityAccess.
        FILE_UPLOAD_URI =
                HTTP_URL_PREFIX + "upload";
        FILE_UPLOAD_HOST = HTTP_URL_PREFIX;
        HTTP_OBTAIN_OFFLINE_MESSAGES = HTTP_URL_PREFIX + "offmsgnum";
        HTTP_SUBMIT_RATING_URI = HTTP_URL_PREFIX + "chat/rating";
        HTTP_SUBMIT_APPEAL_URI = HTTP_URL_PREFIX + "appeal";
        HTTP_SUBMIT_REPORT_URI = HTTP_URL_PREFIX + "report";
        HTTP_SUBMIT_ADVISE_URI = HTTP_URL_PREFIX + "advise";
        HTTP_SUBMIT_APPEAL_HISTORY_URI = HTTP_URL_PREFIX + "appeal/history";
        HTTP_SUBMIT_REPORT_HISTORY_URI = HTTP_URL_PREFIX + "report/history";
        HTTP_SUBMIT_ADVISE_HISTORY_URI = HTTP_URL_PREFIX + "advise/history";
        HTTP_NETWORK_HISTORY_MESSAGE_URI = HTTP_URL_PREFIX + "chat/history";
        HTTP_SUBMIT_STATISTICAL_MESSAGE_URI = HTTP_URL_PREFIX + "uplog";
        HTTP_SUBMIT_COMMENT_RATING_URI = HTTP_URL_PREFIX + "advise/reply/feedback";
        HTTP_SUBMIT_ADDITION_COMMENT_URI = HTTP_URL_PREFIX + "advise/reply";
        HTTP_GET_DYNAMIC_INFO_URI = HTTP_URL_PREFIX + "client/settings";
    }

    /**
     * prepare security access
     * @param connectModel - connect model
     * @param abroad - abroad
     * @return host and port
     */
    public static Pair setSecurityAccess(String connectModel, boolean abroad) {
        // Defaults give the official domestic host on the SSL port; an unknown mode leaves the
        // prefix unchanged but still rebuilds the endpoints from it.
        String host = CONNECT_TCP_HOST;
        String port = CONNECT_TCP_SSL_PORT;
        // Debug keeps the default SSL port 3334; only the pre-release branch switches to its own
        // SSL port.
        if (CONNECT_MODEL_DEBUG.equals(connectModel)) {
            HTTP_URL_PREFIX = HTTPS_URL_TEST_PREFIX;
            host = CONNECT_TCP_HOST_TEST;
        } else if (CONNECT_MODEL_PRE_RELEASE.equals(connectModel)) {
            HTTP_URL_PREFIX = HTTPS_URL_PRE_RELEASE_PREFIX;
            host = CONNECT_TCP_HOST_PRE_Release;
            port = CONNECT_TCP_PRE_Release_SSL_PORT;
        } else if (CONNECT_MODEL_TEMP.equals(connectModel)) {
            // Temp and official modes choose both the prefix and the host by the abroad flag,
            // using the same host constants as TriggerCall.
            if (abroad) {
                HTTP_URL_PREFIX = HTTPS_URL_ABROAD_TEMP_PREFIX;
                host = CONNECT_TCP_HOST_TEMP_ABROAD;
            } else {
                HTTP_URL_PREFIX = HTTPS_URL_TEMP_PREFIX;
                host = CONNECT_TCP_HOST_TEMP;
            }
        } else if (CONNECT_MODEL_OFFICIAL.equals(connectModel)) {
            if (abroad) {
                HTTP_URL_PREFIX = HTTPS_URL_ABROAD_PREFIX;
                host = CONNECT_TCP_HOST_ABROAD;
            } else {
                HTTP_URL_PREFIX = HTTPS_URL_PREFIX;
                host = CONNECT_TCP_HOST;
            }
        }

        // This rebuilds only the endpoints that need no token; upload, rating, report, advise and
        // uplog keep their previous values until setSecurityAccessToken rewrites them.
        setSecurityReflectValues();
        // The Pair is returned without type arguments, so callers must cast first and second to
        // String.
        return new Pair<>(host, port);
    }

    public static void setSecurityAccessToken(String token) {
        // The token is added as given, and only these five endpoints get it; a later TriggerCall
        // or setSecurityAccess resets or skips them, so the token must be set again after any
        // environment switch.
        FILE_UPLOAD_URI =
                HTTP_URL_PREFIX + "upload?token="+token;
        HTTP_SUBMIT_RATING_URI = HTTP_URL_PREFIX + "chat/rating?token="+token;
        HTTP_SUBMIT_REPORT_URI = HTTP_URL_PREFIX + "report?token="+token;
        HTTP_SUBMIT_ADVISE_URI = HTTP_URL_PREFIX + "advise?token="+token;
        HTTP_SUBMIT_STATISTICAL_MESSAGE_URI = HTTP_URL_PREFIX + "uplog?token="+token;
    }

    /**
     * secure env switch
     */
    private static void setSecurityReflectValues() {
        // Unlike setReflectValues, this also rebuilds HTTPS_AUTH_URL from the current prefix,
        // which after setSecurityAccess is an HTTPS one.
        FILE_UPLOAD_HOST = HTTP_URL_PREFIX;
        HTTPS_AUTH_URL = HTTP_URL_PREFIX + "auth";
        HTTP_OBTAIN_OFFLINE_MESSAGES = HTTP_URL_PREFIX + "offmsgnum";
        HTTP_SUBMIT_APPEAL_HISTORY_URI = HTTP_URL_PREFIX + "appeal/history";
        HTTP_SUBMIT_REPORT_HISTORY_URI = HTTP_URL_PREFIX + "report/history";
        HTTP_SUBMIT_ADVISE_HISTORY_URI = HTTP_URL_PREFIX + "advise/history";
        HTTP_NETWORK_HISTORY_MESSAGE_URI = HTTP_URL_PREFIX + "chat/history";
        HTTP_SUBMIT_ADDITION_COMMENT_URI = HTTP_URL_PREFIX + "advise/reply";
        HTTP_SUBMIT_COMMENT_RATING_URI = HTTP_URL_PREFIX + "advise/reply/feedback";
        HTTP_SUBMIT_APPEAL_URI = HTTP_URL_PREFIX + "appeal";
        HTTP_GET_DYNAMIC_INFO_URI = HTTP_URL_PREFIX + "client/settings";
    }

    /**
     * 设置临时环境
     */
    private static void setTempEnv(boolean abroad) {
        // Temp mode has separate abroad and domestic HTTP prefixes, matching the two temp broker
        // hosts.
        if (abroad) {
            HTTP_URL_PREFIX = HTTP_URL_ABROAD_TEMP_PREFIX;
        } else {
            HTTP_URL_PREFIX = HTTP_URL_TEMP_PREFIX;
        }
        setReflectValues();
    }

    static {
        // Static fields are initialized in source order, so CONNECT_TCP_HOST_TEST already holds
        // its property value when this block runs.
        HTTPS_URL_PREFIX = "https://cs-cn.chat-service.example/";
        HTTPS_URL_TEST_PREFIX = "https://cs-test.internal.example/";
        HTTPS_URL_PRE_RELEASE_PREFIX = "https://cs-pre.chat-service.example/";
        HTTPS_URL_TEMP_PREFIX = "https://cs-cn-temp.chat-service.example/";
        HTTPS_URL_ABROAD_PREFIX = "https://cs-usa.chat-service.example/";
        HTTPS_URL_ABROAD_TEMP_PREFIX = "https://cs-usa-temp.chat-service.example/";

        HTTP_URL_OFFICIAL_PREFIX = "http://cs-cn.chat-service.example:1323/";
        // The test HTTP prefix is the only one built from a field, so setting cs.test.host before
        // class load changes both the broker host and this prefix.
        HTTP_URL_TEST_PREFIX = "http://" + CONNECT_TCP_HOST_TEST + ":1323/";
        HTTP_URL_PRE_RELEASE_PREFIX = "http://cs-pre.chat-service.example:2323/";
        HTTP_URL_TEMP_PREFIX = "http://cs-cn-temp.chat-service.example:1323/";
        HTTP_URL_ABROAD_PREFIX = "http://cs-usa.chat-service.example:1323/";
        HTTP_URL_ABROAD_TEMP_PREFIX = "http://cs-usa-temp.chat-service.example:1323/";

        // HTTPS official is the starting environment; every endpoint is valid before any mode
        // switch is called.
        HTTP_URL_PREFIX = HTTPS_URL_PREFIX;

        // This block repeats setReflectValues' assignments, so an endpoint added there must also
        // be added here to have a value before the first switch.
        FILE_UPLOAD_URI =
                HTTP_URL_PREFIX + "upload";
        FILE_UPLOAD_HOST = HTTP_URL_PREFIX;
        HTTP_OBTAIN_OFFLINE_MESSAGES = HTTP_URL_PREFIX + "offmsgnum";
        HTTP_SUBMIT_RATING_URI = HTTP_URL_PREFIX + "chat/rating";
        HTTP_SUBMIT_APPEAL_URI = HTTP_URL_PREFIX + "appeal";
        HTTP_SUBMIT_REPORT_URI = HTTP_URL_PREFIX + "report";
        HTTP_SUBMIT_ADVISE_URI = HTTP_URL_PREFIX + "advise";
        HTTP_SUBMIT_APPEAL_HISTORY_URI = HTTP_URL_PREFIX + "appeal/history";
        HTTP_SUBMIT_REPORT_HISTORY_URI = HTTP_URL_PREFIX + "report/history";
        HTTP_SUBMIT_ADVISE_HISTORY_URI = HTTP_URL_PREFIX + "advise/history";
        HTTP_NETWORK_HISTORY_MESSAGE_URI = HTTP_URL_PREFIX + "chat/history";
        HTTP_SUBMIT_STATISTICAL_MESSAGE_URI = HTTP_URL_PREFIX + "uplog";
        HTTP_SUBMIT_COMMENT_RATING_URI = HTTP_URL_PREFIX + "advise/reply/feedback";
        HTTP_SUBMIT_ADDITION_COMMENT_URI = HTTP_URL_PREFIX + "advise/reply";
        HTTP_GET_DYNAMIC_INFO_URI = HTTP_URL_PREFIX + "client/settings";
        // The auth URL is built from the HTTPS prefix directly, and later only
        // setSecurityReflectValues changes it.
        HTTPS_AUTH_URL = HTTPS_URL_PREFIX + "auth";
    }
}
