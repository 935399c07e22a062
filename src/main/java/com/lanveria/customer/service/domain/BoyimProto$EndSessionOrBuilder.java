/*
 * Read-only view of an end-session record: a has-method and a getter for each field, plus a
 * ByteString form for the four string fields. BoyimProto$EndSession$Builder implements it, so code
 * can read a builder's current values without building a message.
 */
package com.lanveria.customer.service.domain;

public interface BoyimProto$EndSessionOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * has-methods report whether a field was set, not whether its value differs from the default.
     */
    boolean hasHeader();

    com.lanveria.customer.service.domain.BoyimProto$Header getHeader();

    com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

    boolean hasSessionId();

    String getSessionId();

    com.google.protobuf.ByteString getSessionIdBytes();

    boolean hasClientGid();

    String getClientGid();

    com.google.protobuf.ByteString getClientGidBytes();

    boolean hasClientSiteId();

    String getClientSiteId();

    com.google.protobuf.ByteString getClientSiteIdBytes();

    boolean hasClientStationId();

    String getClientStationId();

    com.google.protobuf.ByteString getClientStationIdBytes();

    boolean hasArchiveClass();

    int getArchiveClass();

    boolean hasArchiveCategory();

    int getArchiveCategory();

    boolean hasSessionUpgraded();

    int getSessionUpgraded();

    boolean hasSessionInvalid();

    int getSessionInvalid();

    boolean hasEndType();

    int getEndType();

    boolean hasSessionType();

    int getSessionType();
}
