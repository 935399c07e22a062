/*
 * Collects the chat connection's settings in package-private fields through chained calls, each
 * returning the same builder, then build hands the builder itself to ClientConfig's constructor.
 * Game and site ids are fixed at construction; the other values are written by stationId,
 * connection, user and menu in any order, and whatever is not written keeps its Java default.
 */
package com.lanveria.customer.service.main;

/**
 * Builds the chat session's ClientConfig from the values enterChat hands to the chat screen.
 */
public class ClientConfigBuilder {
    final String gameId;
    final String siteId;
    String stationId;
    String host;
    String port;
    boolean ssl;
    String sslKey;
    int qos;
    /**
     * No method here sets sessionId, extraParam, extra2, avatarDownloadUri, the service-side names
     * and avatars, serviceExt or token; they stay null unless same-package code writes them
     * directly.
     */
    String sessionId;
    String role;
    String userName;
    String userPwd;
    boolean retain;
    boolean cleanSession;
    int timeout;
    int keepalive;
    String extraParam;
    /**
     * The only field that starts at a value other than its Java default.
     */
    String status = "-1";
    String extra2;
    String nickName;
    String serviceNickName;
    String avatarUri;
    String serviceAvatarUri;
    String avatarDownloadUri;
    String serviceAvatarDownloadUri;
    String serviceExt;
    boolean apppear;
    boolean inform;
    boolean comment;
    String token;

    public ClientConfigBuilder(String gameId, String siteId) {
        this.gameId = gameId;
        this.siteId = siteId;
    }

    public ClientConfigBuilder stationId(String stationId) {
        this.stationId = stationId;
        return this;
    }

    /** The MQTT connection: host, port, SSL and its key, QoS, session flags, timeouts and account. */
    public ClientConfigBuilder connection(String host, String port, boolean ssl, String sslKey, int qos, boolean retain,
            boolean cleanSession, int timeout, int keepalive, String userName, String userPwd) {
        this.host = host;
        this.port = port;
        this.ssl = ssl;
        this.sslKey = sslKey;
        this.qos = qos;
        this.retain = retain;
        this.cleanSession = cleanSession;
        this.timeout = timeout;
        this.keepalive = keepalive;
        this.userName = userName;
        this.userPwd = userPwd;
        return this;
    }

    /** The player: role, nickname and avatar. */
    public ClientConfigBuilder user(String role, String nickName, String avatarUri) {
        this.role = role;
        this.nickName = nickName;
        this.avatarUri = avatarUri;
        return this;
    }

    /** The menu's flags. */
    public ClientConfigBuilder menu(boolean apppear, boolean inform, boolean comment) {
        this.apppear = apppear;
        this.inform = inform;
        this.comment = comment;
        return this;
    }

    public ClientConfig build() {
        // Each call constructs a new ClientConfig given this builder, so the setters must run
        // before it.
        return new ClientConfig(this);
    }
}
