/*
 * Declares the read-only accessors shared by the ServiceReadyResponse message and its builder: has
 * methods report whether a field is set, the client fid comes as a String or as UTF-8 bytes, and
 * entries come by index or as a list.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface BoyimProto$ServiceReadyResponseOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasCode();

  public abstract int getCode();

  public abstract boolean hasClientFid();

  public abstract String getClientFid();

  public abstract ByteString getClientFidBytes();

  public abstract boolean hasClientLoginClock();

  public abstract long getClientLoginClock();

  public abstract boolean hasWaitCount();

  public abstract int getWaitCount();

  public abstract List<BoyimProto$ClientEntry> getClientEntriesList();

  public abstract BoyimProto$ClientEntry getClientEntries(int index);

  public abstract int getClientEntriesCount();

  /**
   * Gives views that may be either built entries or live entry builders.
   */
  public abstract List<? extends BoyimProto$ClientEntryOrBuilder> getClientEntriesOrBuilderList();

  public abstract BoyimProto$ClientEntryOrBuilder getClientEntriesOrBuilder(int index);
}
