/*
 * Read access that FunctionMessage and its builder share: a has-method reports each field's
 * presence, and each string field is available as a String or as its UTF-8 bytes.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BoyimProto$FunctionMessageOrBuilder extends
        MessageOrBuilder {

  boolean hasHeader();

  BoyimProto$Header getHeader();

  BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();

  String getSessionId();

  ByteString
      getSessionIdBytes();

  boolean hasSeqId();

  long getSeqId();

  boolean hasFunction();

  String getFunction();

  ByteString
      getFunctionBytes();
}
