/*
 * Read accessors for ChatMessageAck, implemented by its builder: header presence and value, the
 * session ID as String or UTF-8 bytes, and the sequence ID list whole, by count or by index.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BoyimProto$ChatMessageAckOrBuilder extends MessageOrBuilder {

    boolean hasHeader();

    BoyimProto$Header getHeader();

    /**
     * Lets callers read the header without forcing a nested header builder to build.
     */
    BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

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
     * 消息序列ID
     */
    List<Long> getSeqIdsList();

    /**
     * 消息序列ID
     */
    int getSeqIdsCount();

    /**
     * 消息序列ID
     */
    long getSeqIds(int index);
}
