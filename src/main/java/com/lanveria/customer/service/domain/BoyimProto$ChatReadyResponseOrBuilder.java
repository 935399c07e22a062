/*
 * Read-only view of a ChatReadyResponse's fields and their presence, implemented by the builder;
 * each string field is also readable as raw UTF-8 bytes.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BoyimProto$ChatReadyResponseOrBuilder extends
    MessageOrBuilder {

  boolean hasHeader();
  BoyimProto$Header getHeader();
  BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  String getSessionId();
  ByteString
      getSessionIdBytes();

  boolean hasCode();
  int getCode();

  boolean hasServiceInfo();
  String getServiceInfo();
  ByteString
      getServiceInfoBytes();
}
