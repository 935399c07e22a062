/*
 * Read-only view shared by the ServiceStatus message and its builder: header presence, header
 * value or builder, and status presence and value.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.MessageOrBuilder;

public  interface BoyimProto$ServiceStatusOrBuilder
        extends MessageOrBuilder {

    boolean hasHeader();

    BoyimProto$Header getHeader();

    BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

    /**
     * <pre>
     *  客服状态
     * </pre>
     */
    boolean hasStatus();

    /**
     * <pre>
     *  客服状态
     * </pre>
     */
    int getStatus();
}
