package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by ShiftSession and its builder. Each string field has a String and a
 * ByteString getter over one stored value, and the has-methods tell an explicit empty value from
 * an unset one.
 */
public  interface BoyimProto$ShiftSessionOrBuilder extends MessageOrBuilder {

    boolean hasHeader();

    BoyimProto$Header getHeader();

    BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

    /**
     * <pre>
     *  转接的sessionId
     * </pre>
     */
    boolean hasSessionId();

    /**
     * <pre>
     *  转接的sessionId
     * </pre>
     */
    String getSessionId();

    /**
     * <pre>
     *  转接的sessionId
     * </pre>
     */
    ByteString getSessionIdBytes();

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    boolean hasShiftToFid();

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    String getShiftToFid();

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    ByteString getShiftToFidBytes();
}
