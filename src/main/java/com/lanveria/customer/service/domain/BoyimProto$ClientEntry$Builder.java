/*
 * Accumulates a ClientEntry message's two required fields, the client fid string and the start
 * clock long, and produces the immutable message through build or buildPartial. Presence is
 * tracked in bitField0_, 0x1 for clientFid and 0x2 for startClock, and setters, clearers, merges
 * and stream parsing update the bit along with the value. build refuses a result unless both bits
 * are set, while buildPartial copies whatever is there. The fid is stored as String or ByteString
 * and converted lazily on read.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for {@link BoyimProto$ClientEntry} messages.
 */
public final class BoyimProto$ClientEntry$Builder extends
    GeneratedMessage.Builder<BoyimProto$ClientEntry$Builder>
   implements BoyimProto$ClientEntryOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto$ClientEntry.class, BoyimProto$ClientEntry$Builder.class);
  }

  BoyimProto$ClientEntry$Builder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    if (BoyimProto$ClientEntry.alwaysUseFieldBuilders) {
    }
  }

  /**
   * Restores both fields to their defaults and clears both presence bits, so build fails until
   * both are set again.
   */
  public BoyimProto$ClientEntry$Builder clear() {
    super.clear();
    clientFid_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    startClock_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_descriptor;
  }

  public BoyimProto$ClientEntry getDefaultInstanceForType() {
    return BoyimProto$ClientEntry.getDefaultInstance();
  }

  /**
   * For example, a builder with only setClientFid called throws here because bit 0x2 is missing.
   */
  public BoyimProto$ClientEntry build() {
    BoyimProto$ClientEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Values are copied whether or not their bit is set, but only set bits are copied, so bitField0_
   * = 0x1 yields a message whose startClock reads 0 and hasStartClock is false.
   */
  public BoyimProto$ClientEntry buildPartial() {
    BoyimProto$ClientEntry result = new BoyimProto$ClientEntry(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.clientFid_ = clientFid_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.startClock_ = startClock_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Uses the typed merge for a ClientEntry and the superclass's descriptor-based merge for any
   * other message.
   */
  public BoyimProto$ClientEntry$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto$ClientEntry) {
      return mergeFrom((BoyimProto$ClientEntry)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Copies each field present in other over this builder's value and appends unknown fields;
   * fields absent from other stay unchanged. The stored fid object is copied as is, String or
   * ByteString.
   */
  public BoyimProto$ClientEntry$Builder mergeFrom(BoyimProto$ClientEntry other) {
    if (other == BoyimProto$ClientEntry.getDefaultInstance()) return this;
    if (other.hasClientFid()) {
      bitField0_ |= 0x00000001;
      clientFid_ = other.clientFid_;
      onChanged();
    }
    if (other.hasStartClock()) {
      setStartClock(other.getStartClock());
    }
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * Both fields are required, and there are no nested messages to check.
   */
  public final boolean isInitialized() {
    if (!hasClientFid()) {
      
      return false;
    }
    if (!hasStartClock()) {
      
      return false;
    }
    return true;
  }

  /**
   * On a parse error the partial message carried by the exception is still merged in the finally
   * block before the exception is rethrown, so fields read before the failure stay in the builder.
   */
  public BoyimProto$ClientEntry$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto$ClientEntry parsedMessage = null;
    try {
      parsedMessage = (BoyimProto$ClientEntry) BoyimProto$ClientEntry.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // keep whatever was parsed before the error
      parsedMessage = (BoyimProto$ClientEntry) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  /**
   * Holds a String or a ByteString; getClientFid and getClientFidBytes convert lazily and cache
   * the converted form here.
   */
  private Object clientFid_ = "";
  public boolean hasClientFid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Caches the decoded String only for valid UTF-8, so invalid bytes stay stored and are decoded
   * again on each call.
   */
  public String getClientFid() {
    Object ref = clientFid_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        clientFid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString
      getClientFidBytes() {
    Object ref = clientFid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      clientFid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$ClientEntry$Builder setClientFid(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    clientFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ClientEntry$Builder clearClientFid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    clientFid_ = BoyimProto$ClientEntry.getDefaultInstance().getClientFid();
    onChanged();
    return this;
  }
  /**
   * Stores the bytes without UTF-8 validation; getClientFid decides later whether to cache a
   * String.
   */
  public BoyimProto$ClientEntry$Builder setClientFidBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    clientFid_ = value;
    onChanged();
    return this;
  }

  /**
   * A start clock of 0 cannot be told from an unset one by value alone; hasStartClock reads bit
   * 0x2 instead.
   */
  private long startClock_ ;
  public boolean hasStartClock() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public long getStartClock() {
    return startClock_;
  }
  public BoyimProto$ClientEntry$Builder setStartClock(long value) {
    bitField0_ |= 0x00000002;
    startClock_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ClientEntry$Builder clearStartClock() {
    bitField0_ = (bitField0_ & ~0x00000002);
    startClock_ = 0L;
    onChanged();
    return this;
  }
}
