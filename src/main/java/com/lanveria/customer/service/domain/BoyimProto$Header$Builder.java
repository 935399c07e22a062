/*
 * Collects fid and clock values and turns them into an immutable BoyimProto$Header through build
 * or buildPartial. Setters and merges raise the matching presence bit (1 fid, 2 clock) and call
 * onChanged. buildPartial copies the values and bits straight into the message, so this bit layout
 * must stay identical to the message's. The stream mergeFrom parses a whole Header and then merges
 * it, including a partial one when parsing fails.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;

/**
 * Mutable builder for Header; one presence bit per field, in field order.
 */
public final class BoyimProto$Header$Builder extends GeneratedMessage.Builder<BoyimProto$Header$Builder> implements BoyimProto$HeaderOrBuilder {
  private int bitField0_;
  private Object fid_ = "";
  private long clock_ = 0L;

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_Header_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_Header_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$Header.class, BoyimProto$Header$Builder.class);
  }

  BoyimProto$Header$Builder() {
  }


  public BoyimProto$Header$Builder clear() {
    super.clear();
    fid_ = "";
    clock_ = 0L;
    bitField0_ = 0;
    return this;
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return getDescriptor();
  }

  public BoyimProto$Header getDefaultInstanceForType() {
    return BoyimProto$Header.getDefaultInstance();
  }

  /**
   * Header has no required fields and its isInitialized always returns true, so this check never
   * throws.
   */
  public BoyimProto$Header build() {
    BoyimProto$Header result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public BoyimProto$Header buildPartial() {
    BoyimProto$Header result = new BoyimProto$Header(this);
    result.fid_ = fid_;
    result.clock_ = clock_;
    result.bitField0_ = bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Uses the typed merge when other is a Header and otherwise falls back to the reflective merge
   * of the base class.
   */
  public BoyimProto$Header$Builder mergeFrom(Message other) {
    if (other instanceof BoyimProto$Header) {
      return mergeFrom((BoyimProto$Header) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BoyimProto$Header$Builder mergeFrom(BoyimProto$Header other) {
    // Identity check against the shared default, since merging it would change nothing.
    if (other == BoyimProto$Header.getDefaultInstance()) {
      return this;
    }
    if (other.hasFid()) {
      bitField0_ |= 1;
      // Copies the stored object as it is, String or ByteString, so no decoding happens during the
      // merge.
      fid_ = other.fid_;
      onChanged();
    }
    if (other.hasClock()) {
      setClock(other.getClock());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  /**
   * The finally block merges the partial message carried by the exception before the exception is
   * rethrown, so fields read before the error still reach this builder.
   */
  public BoyimProto$Header$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    BoyimProto$Header parsedMessage = null;
    try {
      parsedMessage = BoyimProto$Header.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto$Header) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasFid() {
    return (bitField0_ & 1) == 1;
  }

  /**
   * Decodes the ByteString once and caches the resulting String in fid_ whatever its content.
   */
  public String getFid() {
    Object ref = fid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    fid_ = s;
    return s;
  }

  public ByteString getFidBytes() {
    Object ref = fid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      fid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  /**
   * A null value throws NullPointerException before any state changes.
   */
  public BoyimProto$Header$Builder setFid(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 1;
    fid_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$Header$Builder clearFid() {
    bitField0_ &= ~1;
    // Resets to the default instance's fid, which is the empty string.
    fid_ = BoyimProto$Header.getDefaultInstance().getFid();
    onChanged();
    return this;
  }

  public boolean hasClock() {
    return (bitField0_ & 2) == 2;
  }

  public long getClock() {
    return clock_;
  }

  public BoyimProto$Header$Builder setClock(long value) {
    bitField0_ |= 2;
    clock_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$Header$Builder clearClock() {
    bitField0_ &= ~2;
    clock_ = 0;
    onChanged();
    return this;
  }
}
