package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Header and its builder: who sent the message (fid, the
 * "gameId/siteId/stationId" topic root) and when (clock, ms).
 */
public interface BoyimProto$HeaderOrBuilder extends MessageOrBuilder {
  boolean hasFid();

  String getFid();

  ByteString getFidBytes();

  boolean hasClock();

  long getClock();
}
