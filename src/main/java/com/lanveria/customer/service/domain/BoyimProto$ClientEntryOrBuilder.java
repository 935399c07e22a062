/*
 * Read-only view of a ClientEntry's fid and start clock and their presence, implemented by the
 * builder.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BoyimProto$ClientEntryOrBuilder extends
    MessageOrBuilder {

  boolean hasClientFid();
  String getClientFid();
  ByteString
      getClientFidBytes();

  boolean hasStartClock();
  long getStartClock();
}
