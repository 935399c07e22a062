/*
 * Holds the settings that a chat connection and its screen are built from: server host and port,
 * the SSL flag and key, quality of service, login name and password, session id and role, retain
 * and clean-session flags, timeout and keepalive, display names, avatar URIs and three feature
 * switches. Instances are filled only from a ClientConfigBuilder through the package-private
 * constructor, so code outside the package gets one from the builder's build(). Connection
 * settings and the feature switches are final. The session id, token, status, extra values and
 * some service-side name and avatar fields can be replaced later through setters. toString renders
 * most fields as a JSON object for logging.
 */
package com.lanveria.customer.service.main;

import android.util.Log;

import org.json.JSONObject;

/**
 * 连接服务的配置数据
 */
public class ClientConfig {
    private final String gameId;
    private final String siteId;
    private final String stationId;
    private final String host;
    private final String port;
    private final boolean ssl;//是否需要认证
    private final String sslKey;//SSL认证密钥
    private final int qos;//服务质量
    /**
     * Not final so that setSessionId can replace it after the config is built.
     */
    private String sessionId;
    private String role;
    private final String userName;
    private final String userPwd;
    private final boolean retain;
    private final boolean cleanSession;
    private final int timeout;
    private final int keepalive;
    private String extraParam;
    /**
     * The constructor always overwrites this "-1" initializer with the builder's status, so the
     * builder decides the starting value.
     */
    private String status = "-1";
    private String extra2;
    private String nickName;
    private String serviceNickName;
    private String avatarUri;
    private String serviceAvatarUri;
    private String avatarDownloadUri;
    private String serviceAvatarDownloadUri;
    private String serviceExt;
    /**
     * The three feature switches are fixed once built; no setter exists for them.
     */
    private final boolean apppear;
    private final boolean inform;
    private final boolean comment;
    private String token;

    /**
     * Copies every builder field one to one with no checks or defaults, so null or empty builder
     * values reach the getters unchanged.
     */
    ClientConfig(ClientConfigBuilder builder) {
        this.gameId = builder.gameId;
        this.siteId = builder.siteId;
        this.stationId = builder.stationId;
        this.host = builder.host;
        this.port = builder.port;
        this.ssl = builder.ssl;
        this.sslKey = builder.sslKey;
        this.qos = builder.qos;
        this.sessionId = builder.sessionId;
        this.role = builder.role;
        this.userName = builder.userName;
        this.userPwd = builder.userPwd;
        this.cleanSession = builder.cleanSession;
        this.retain = builder.retain;
        this.timeout = builder.timeout;
        this.keepalive = builder.keepalive;
        this.extraParam = builder.extraParam;
        this.status = builder.status;
        this.extra2 = builder.extra2;
        this.nickName = builder.nickName;
        this.serviceNickName = builder.serviceNickName;
        this.avatarUri = builder.avatarUri;
        this.serviceAvatarUri = builder.serviceAvatarUri;
        this.avatarDownloadUri = builder.avatarDownloadUri;
        this.serviceAvatarDownloadUri = builder.serviceAvatarDownloadUri;
        this.serviceExt = builder.serviceExt;
        this.apppear = builder.apppear;
        this.inform = builder.inform;
        this.comment = builder.comment;
        this.token = builder.token;
    }

    /**
     * Builds one instance from empty identifiers through the builder chain and discards it; it
     * reads no arguments and prints nothing.
     */
    public static void main(String[] args) {
        new ClientConfigBuilder("", "").stationId("").build();
    }

    public String getToken() {
        return token;
    }

    public boolean isApppear() {
        return apppear;
    }

    public boolean isInform() {
        return inform;
    }

    public boolean isComment() {
        return comment;
    }

    public String getNickName() {
        return nickName;
    }

    public void setServiceAvatarDownloadUri(String serviceAvatarDownloadUri) {
        this.serviceAvatarDownloadUri = serviceAvatarDownloadUri;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setServiceExt(String serviceExt) {
        this.serviceExt = serviceExt;
    }

    public String getAvatarDownloadUri() {
        return avatarDownloadUri;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getServiceNickName() {
        return serviceNickName;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public String getServiceAvatarUri() {
        return serviceAvatarUri;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServiceAvatarDownloadUri() {
        return serviceAvatarDownloadUri;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getServiceExt() {
        return serviceExt;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setAvatarDownloadUri(String avatarDownloadUri) {
        this.avatarDownloadUri = avatarDownloadUri;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setServiceNickName(String serviceNickName) {
        this.serviceNickName = serviceNickName;
    }

    public String getStationId() {
        return stationId;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public boolean isSsl() {
        return ssl;
    }

    public String getSslKey() {
        return sslKey;
    }

    public int getQos() {
        return qos;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRole() {
        return role;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public boolean isCleanSession() {
        return cleanSession;
    }

    /**
     * Keys mostly match the field names, but the service-side values use a "service_" prefix, and
     * extraParam, status, extra2 and the three feature switches are left out.
     */
    @Override
    public String toString() {
        // Logs only the game id, at debug level, before the JSON is built.
        Log.d("LanveriaConversation", "toString " + gameId);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("gameId", getGameId());
            jsonObject.put("siteId", getSiteId());
            jsonObject.put("stationId", getStationId());
            jsonObject.put("host", getHost());
            jsonObject.put("port", getPort());
            jsonObject.put("ssl", isSsl());
            jsonObject.put("sslKey", getSslKey());
            jsonObject.put("qos", getQos());
            // org.json drops a key whose value is null, so an unset session id or any other null
            // string field is simply absent from the output.
            jsonObject.put("sessionId", getSessionId());
            jsonObject.put("role", getRole());
            jsonObject.put("userName", getUserName());
            jsonObject.put("userPwd", getUserPwd());
            jsonObject.put("retain", isRetain());
            jsonObject.put("cleanSession", isCleanSession());
            jsonObject.put("timeout", getTimeout());
            jsonObject.put("keepalive", getKeepalive());
            jsonObject.put("nickName", getNickName());
            jsonObject.put("service_nickName", getServiceNickName());
            jsonObject.put("avatarUri", getAvatarUri());
            jsonObject.put("avatarDownloadUri", getAvatarDownloadUri());
            jsonObject.put("service_avatarUri", getServiceAvatarUri());
            jsonObject.put("service_avatarDownloadUri", getServiceAvatarDownloadUri());
            jsonObject.put("service_ext", getServiceExt());
            jsonObject.put("token", getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Produces compact single-line JSON; for example, a config with gameId "7", ssl true and
        // qos 1 yields text containing "gameId":"7", "ssl":true and "qos":1.
        return jsonObject.toString();
    }

    public int getTimeout() {
        return timeout;
    }

    public int getKeepalive() {
        return keepalive;
    }

    public boolean isRetain() {
        return retain;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public String getStatus() {
        return status;
    }

    public String getExtra2() {
        return extra2;
    }
}
