/*
 * Declares read access to a login request's header and its three service-id strings: a has-method
 * for each field's presence, plus a String and a ByteString getter for each string, implemented by
 * the builder above.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface BoyimProto$LoginRequestOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasHeader();

  public abstract BoyimProto$Header getHeader();

  public abstract BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

  public abstract boolean hasPreferredServiceFid();

  public abstract String getPreferredServiceFid();

  public abstract ByteString getPreferredServiceFidBytes();

  public abstract boolean hasDestServiceFid();

  public abstract String getDestServiceFid();

  public abstract ByteString getDestServiceFidBytes();

  public abstract boolean hasFromServiceFid();

  public abstract String getFromServiceFid();

  public abstract ByteString getFromServiceFidBytes();
}
