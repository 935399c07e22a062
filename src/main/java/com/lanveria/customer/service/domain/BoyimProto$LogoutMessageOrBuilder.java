/*
 * Read-only view that the LogoutMessage builder implements: for each field, a has-method reports
 * whether it is present and a getter returns its value. The string fields can also be read as raw
 * UTF-8 bytes.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.MessageOrBuilder;

public interface BoyimProto$LogoutMessageOrBuilder extends
        MessageOrBuilder {

        boolean hasHeader();

        BoyimProto$Header getHeader();

        /**
         * Lets callers read the header without building it; the builder answers with its nested
         * builder's view once one exists.
         */
        BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

        boolean hasSessionId();

        String getSessionId();

        com.google.protobuf.ByteString
        getSessionIdBytes();

        boolean hasClock();

        long getClock();

        boolean hasServiceGid();

        String getServiceGid();

        com.google.protobuf.ByteString
        getServiceGidBytes();

        boolean hasServiceSiteId();

        String getServiceSiteId();

        com.google.protobuf.ByteString
        getServiceSiteIdBytes();

        boolean hasServiceStationId();

        String getServiceStationId();

        com.google.protobuf.ByteString
        getServiceStationIdBytes();

        boolean hasEndType();

        int getEndType();

        boolean hasExtra();

        String getExtra();

        com.google.protobuf.ByteString
        getExtraBytes();
    }
