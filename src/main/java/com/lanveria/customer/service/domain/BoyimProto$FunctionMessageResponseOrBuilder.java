/*
 * Read access that FunctionMessageResponse and its builder share: code, session id in String and
 * byte form, and sequence id, each with a presence check.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BoyimProto$FunctionMessageResponseOrBuilder extends
        MessageOrBuilder {

    boolean hasCode();

    int getCode();

    boolean hasSessionId();

    String getSessionId();

    ByteString
    getSessionIdBytes();

    boolean hasSeqId();

    long getSeqId();
}
