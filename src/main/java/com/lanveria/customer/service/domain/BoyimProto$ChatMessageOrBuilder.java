/*
 * Read accessors for a chat message: session ID, session type, sequence ID, message type, message
 * body and header, each paired with a has-method for presence, with the three string fields also
 * exposed as ByteString. Unlike ChatMessageAck, which carries a list of sequence IDs, this message
 * carries a single one.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BoyimProto$ChatMessageOrBuilder extends MessageOrBuilder {

    /**
     * 会话ID
     */
    boolean hasSessionId();

    /**
     * 会话ID
     */
    String getSessionId();

    /**
     * 会话ID
     */
    ByteString
    getSessionIdBytes();

    /**
     * 消息会话类型
     */
    boolean hasSessionType();

    /**
     * 消息会话类型
     */
    int getSessionType();

    /**
     * 消息序列ID
     */
    boolean hasSeqId();

    /**
     * 消息序列ID
     */
    long getSeqId();

    /**
     * 消息类型
     */
    boolean hasType();

    /**
     * 消息类型
     */
    String getType();

    /**
     * 消息类型
     */
    ByteString
    getTypeBytes();

    /**
     * 消息
     */
    boolean hasMsg();

    /**
     * 消息
     */
    String getMsg();

    /**
     * 消息
     */
    ByteString
    getMsgBytes();

    /**
     * 消息头
     */
    boolean hasHeader();

    /**
     * 消息头
     */
    BoyimProto$Header getHeader();

    /**
     * 消息头
     */
    BoyimProto$HeaderOrBuilder getHeaderOrBuilder();
}
