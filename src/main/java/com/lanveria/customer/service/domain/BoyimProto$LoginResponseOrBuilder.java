package com.lanveria.customer.service.domain;

/**
 * Read access shared by LoginResponse and its Builder, so code can take either. For single-value
 * fields, has* tells an explicit value from an unset one, since get* gives 0 or the empty string
 * when unset. serveApps has no has* method, and an empty list means none. getServeApps and
 * getServeAppsBytes take an index from 0 to getServeAppsCount() minus one.
 */
public interface BoyimProto$LoginResponseOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 错误码
     * </pre>
     */
    boolean hasCode();
    /**
     * <pre>
     * 错误码
     * </pre>
     */
    int getCode();

    /**
     * <pre>
     * sessionId
     * </pre>
     */
    boolean hasSessionId();
    /**
     * <pre>
     * sessionId
     * </pre>
     */
    String getSessionId();
    /**
     * <pre>
     * sessionId
     * </pre>
     */
    com.google.protobuf.ByteString
        getSessionIdBytes();

    /**
     * <pre>
     * 角色名
     * </pre>
     */
    boolean hasRole();
    /**
     * <pre>
     * 角色名
     * </pre>
     */
    String getRole();
    /**
     * <pre>
     * 角色名
     * </pre>
     */
    com.google.protobuf.ByteString
        getRoleBytes();

    /**
     * <pre>
     * 返回消息
     * </pre>
     */
    boolean hasReturnMsg();
    /**
     * <pre>
     * 返回消息
     * </pre>
     */
    String getReturnMsg();
    /**
     * <pre>
     * 返回消息
     * </pre>
     */
    com.google.protobuf.ByteString
        getReturnMsgBytes();

    /**
     * <pre>
     * 推荐的客服gid
     * </pre>
     */
    boolean hasServiceGid();
    /**
     * <pre>
     * 推荐的客服gid
     * </pre>
     */
    String getServiceGid();
    /**
     * <pre>
     * 推荐的客服gid
     * </pre>
     */
    com.google.protobuf.ByteString
        getServiceGidBytes();

    /**
     * <pre>
     * 推荐的客服所在站点
     * </pre>
     */
    boolean hasServiceSiteId();
    /**
     * <pre>
     * 推荐的客服所在站点
     * </pre>
     */
    String getServiceSiteId();
    /**
     * <pre>
     * 推荐的客服所在站点
     * </pre>
     */
    com.google.protobuf.ByteString
        getServiceSiteIdBytes();

    /**
     * <pre>
     * 推荐的客服所在站点
     * </pre>
     */
    boolean hasServiceStationId();
    /**
     * <pre>
     * 推荐的客服所在站点
     * </pre>
     */
    String getServiceStationId();
    /**
     * <pre>
     * 推荐的客服所在站点
     * </pre>
     */
    com.google.protobuf.ByteString
        getServiceStationIdBytes();

    /**
     * <pre>
     * 排队数
     * </pre>
     */
    boolean hasWaitCount();
    /**
     * <pre>
     * 排队数
     * </pre>
     */
    int getWaitCount();

    /**
     * <pre>
     * 离线消息数
     * </pre>
     */
    boolean hasOffmsgNum();
    /**
     * <pre>
     * 离线消息数
     * </pre>
     */
    int getOffmsgNum();

    /**
     * <pre>
     * 提供服务的app列表
     * </pre>
     */
    com.google.protobuf.ProtocolStringList
        getServeAppsList();
    /**
     * <pre>
     * 提供服务的app列表
     * </pre>
     */
    int getServeAppsCount();
    /**
     * <pre>
     * 提供服务的app列表
     * </pre>
     */
    String getServeApps(int index);
    /**
     * <pre>
     * 提供服务的app列表
     * </pre>
     */
    com.google.protobuf.ByteString
        getServeAppsBytes(int index);
  }
