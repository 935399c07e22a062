/*
 * Builds LogoutMessage protobuf values field by field: one nested Header, six fields held as
 * String or ByteString, a long clock and an int end type. Each setter stores its value and sets
 * one bit in bitField0_, so the has-methods can tell an explicitly set field from a default; each
 * clear-method drops the bit and restores the default. buildPartial copies the values and the set
 * bits into a new message, and build also rejects a result whose header is absent or not
 * initialized. The header lives either in header_ or, once a nested builder is requested, in
 * headerBuilder_, and every header method checks which of the two is live.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.GeneratedMessage;

public final class BoyimProto$LogoutMessage$Builder extends
    GeneratedMessage.Builder<BoyimProto$LogoutMessage$Builder> implements
    BoyimProto$LogoutMessageOrBuilder {
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Reflection over fields goes through this table; ensureFieldAccessorsInitialized binds it to
    // the message and builder classes before it is returned.
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$LogoutMessage.class, BoyimProto$LogoutMessage$Builder.class);
  }

  BoyimProto$LogoutMessage$Builder() {
    maybeForceBuilderInitialization();
  }


  private void maybeForceBuilderInitialization() {
    // When the message class asks for field builders eagerly, the header moves into headerBuilder_
    // at construction, so every later header call takes the nested-builder path.
    if (BoyimProto$LogoutMessage.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }

  @Override
  public BoyimProto$LogoutMessage$Builder clear() {
    super.clear();
    // The header is reset in whichever holder is live; an existing headerBuilder_ is cleared and
    // kept rather than discarded.
    if (headerBuilder_ == null) {
      header_ = null;
    } else {
      headerBuilder_.clear();
    }
    // Presence bits: 0x01 header, 0x02 sessionId, 0x04 clock, 0x08 serviceGid, 0x10 serviceSiteId,
    // 0x20 serviceStationId, 0x40 endType, 0x80 extra; each field's default is restored next to
    // its bit.
    bitField0_ = (bitField0_ & ~0x00000001);
    sessionId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    clock_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    serviceGid_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    serviceSiteId_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    serviceStationId_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    endType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000040);
    extra_ = "";
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_descriptor;
  }

  @Override
  public BoyimProto$LogoutMessage getDefaultInstanceForType() {
    return BoyimProto$LogoutMessage.getDefaultInstance();
  }

  @Override
  public BoyimProto$LogoutMessage build() {
    // buildPartial checks nothing, so this is where a missing header is caught: if the result's
    // isInitialized is false, for example because no header was ever set, an exception is thrown
    // instead of returning it.
    BoyimProto$LogoutMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BoyimProto$LogoutMessage buildPartial() {
    BoyimProto$LogoutMessage result = new BoyimProto$LogoutMessage(this);
    // Only bits set on this builder are carried into the message's own bit field, so the message's
    // has-methods match the builder at build time; values are copied even when their bit is clear,
    // and then they hold defaults.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // With a nested builder live, the header is built from it; otherwise header_ is handed over as
    // is, which may be null.
    if (headerBuilder_ == null) {
      result.header_ = header_;
    } else {
      result.header_ = headerBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.sessionId_ = sessionId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.clock_ = clock_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.serviceGid_ = serviceGid_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.serviceSiteId_ = serviceSiteId_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.serviceStationId_ = serviceStationId_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.endType_ = endType_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.extra_ = extra_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public BoyimProto$LogoutMessage$Builder mergeFrom(com.google.protobuf.Message other) {
    // A message of this same type takes the field-by-field merge below; any other message type
    // falls back to the base class's reflective merge.
    if (other instanceof BoyimProto$LogoutMessage) {
      return mergeFrom((BoyimProto$LogoutMessage)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto$LogoutMessage$Builder mergeFrom(BoyimProto$LogoutMessage other) {
    // Merging the default instance would change nothing, so the builder is returned at once.
    if (other == BoyimProto$LogoutMessage.getDefaultInstance()) return this;
    // Only fields set on other are copied, and each one overwrites this builder's value, except
    // the header, which is merged into the existing header through mergeHeader.
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasSessionId()) {
      bitField0_ |= 0x00000002;
      // The raw held object, String or ByteString, is copied without conversion; decoding is left
      // to getSessionId.
      sessionId_ = other.sessionId_;
      onChanged();
    }
    if (other.hasClock()) {
      setClock(other.getClock());
    }
    if (other.hasServiceGid()) {
      bitField0_ |= 0x00000008;
      serviceGid_ = other.serviceGid_;
      onChanged();
    }
    if (other.hasServiceSiteId()) {
      bitField0_ |= 0x00000010;
      serviceSiteId_ = other.serviceSiteId_;
      onChanged();
    }
    if (other.hasServiceStationId()) {
      bitField0_ |= 0x00000020;
      serviceStationId_ = other.serviceStationId_;
      onChanged();
    }
    if (other.hasEndType()) {
      setEndType(other.getEndType());
    }
    if (other.hasExtra()) {
      bitField0_ |= 0x00000080;
      extra_ = other.extra_;
      onChanged();
    }
    // Fields this type does not know are merged as well, so they survive into the next build.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Not initialized when the header is missing, or when the header's own isInitialized is false;
    // build throws in either case.
    if (!hasHeader()) {
      
      return false;
    }
    if (!getHeader().isInitialized()) {
      
      return false;
    }
    return true;
  }

  @Override
  public BoyimProto$LogoutMessage$Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // A whole message is parsed first and then merged in the finally block, so on a parse error
    // the partial message taken from the exception is still merged before the exception
    // propagates.
    BoyimProto$LogoutMessage parsedMessage = null;
    try {
      parsedMessage = (BoyimProto$LogoutMessage) BoyimProto$LogoutMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto$LogoutMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits for all eight fields, laid out as listed in clear.
   */
  private int bitField0_;

  /**
   * Holds the header only while headerBuilder_ is null; getHeaderFieldBuilder moves it into the
   * builder and nulls this, so only one of the two is in use.
   */
  private BoyimProto$Header header_ = null;
  // Use a SingleFieldBuilder to lazily create and cache the
  // nested-style representation of the field value.
  private com.google.protobuf.SingleFieldBuilder<
      BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> headerBuilder_;
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public BoyimProto$Header getHeader() {
    if (headerBuilder_ == null) {
      // An unset header reads as the default instance, never as null.
      return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
    } else {
      return headerBuilder_.getMessage();
    }
  }
  public BoyimProto$LogoutMessage$Builder setHeader(BoyimProto$Header value) {
    if (headerBuilder_ == null) {
      // Null is rejected here only on the plain path; on the nested-builder path the value goes
      // straight to setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      header_ = value;
      onChanged();
    } else {
      headerBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto$LogoutMessage$Builder setHeader(
      BoyimProto$Header$Builder builderForValue) {
    if (headerBuilder_ == null) {
      header_ = builderForValue.build();
      onChanged();
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto$LogoutMessage$Builder mergeHeader(BoyimProto$Header value) {
    if (headerBuilder_ == null) {
      // An existing, set, non-default header is combined with value, with value's set fields
      // winning; otherwise value replaces it. For example, with no header set yet, header_ simply
      // becomes value. buildPartial is used, so the merged header is not checked for
      // initialization here.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          header_ != null &&
          header_ != BoyimProto$Header.getDefaultInstance()) {
        header_ =
          BoyimProto$Header.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
      onChanged();
    } else {
      headerBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto$LogoutMessage$Builder clearHeader() {
    // The header is cleared in whichever holder is live; the presence bit is dropped afterwards in
    // both cases.
    if (headerBuilder_ == null) {
      header_ = null;
      onChanged();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public BoyimProto$Header$Builder getHeaderBuilder() {
    // Asking for the nested builder marks the header present and switches storage to
    // headerBuilder_ for the rest of this builder's life; edits made through the returned builder
    // appear in later builds.
    bitField0_ |= 0x00000001;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }
  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      // Gives a read view without building: the nested builder's view when one exists, otherwise
      // the stored header or the default instance.
      return headerBuilder_.getMessageOrBuilder();
    } else {
      return header_ == null ?
          BoyimProto$Header.getDefaultInstance() : header_;
    }
  }
  private com.google.protobuf.SingleFieldBuilder<
      BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> 
      getHeaderFieldBuilder() {
    if (headerBuilder_ == null) {
      // The nested builder starts from the current header, or the default instance if none is set.
      // It is linked to this builder as its parent so that nested edits mark this builder changed,
      // and it is told whether this builder is clean.
      headerBuilder_ = new com.google.protobuf.SingleFieldBuilder<
          BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder>(
              getHeader(),
              getParentForChildren(),
              isClean());
      // header_ is dropped so that the nested builder is the only holder of the header.
      header_ = null;
    }
    return headerBuilder_;
  }

  /**
   * Holds either a String or a ByteString; the two getters convert between them and cache what
   * they produce.
   */
  private Object sessionId_ = "";
  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getSessionId() {
    Object ref = sessionId_;
    // Bytes are decoded as UTF-8 on read. The decoded String replaces the cached bytes only when
    // they are valid UTF-8, so invalid bytes stay stored and are decoded again on every call.
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        sessionId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  public com.google.protobuf.ByteString
      getSessionIdBytes() {
    Object ref = sessionId_;
    // A String is encoded once and the bytes replace it, so repeated calls return the same
    // ByteString.
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  public BoyimProto$LogoutMessage$Builder setSessionId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The default comes from the default message instance, so afterwards the field reads as that
    // instance's value.
    sessionId_ = BoyimProto$LogoutMessage.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder setSessionIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }

  private long clock_ ;
  public boolean hasClock() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public long getClock() {
    return clock_;
  }
  /**
   * Any long is accepted; setting the bit lets hasClock distinguish an explicit 0 from an unset
   * clock.
   */
  public BoyimProto$LogoutMessage$Builder setClock(long value) {
    bitField0_ |= 0x00000004;
    clock_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder clearClock() {
    bitField0_ = (bitField0_ & ~0x00000004);
    clock_ = 0L;
    onChanged();
    return this;
  }

  private Object serviceGid_ = "";
  public boolean hasServiceGid() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * Same lazy String and ByteString caching as getSessionId, including keeping invalid UTF-8 bytes
   * undecoded in the field.
   */
  public String getServiceGid() {
    Object ref = serviceGid_;
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        serviceGid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  public com.google.protobuf.ByteString
      getServiceGidBytes() {
    Object ref = serviceGid_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      serviceGid_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  public BoyimProto$LogoutMessage$Builder setServiceGid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    serviceGid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder clearServiceGid() {
    bitField0_ = (bitField0_ & ~0x00000008);
    serviceGid_ = BoyimProto$LogoutMessage.getDefaultInstance().getServiceGid();
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder setServiceGidBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    serviceGid_ = value;
    onChanged();
    return this;
  }

  private Object serviceSiteId_ = "";
  public boolean hasServiceSiteId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * Same lazy decode-and-cache rule as getSessionId.
   */
  public String getServiceSiteId() {
    Object ref = serviceSiteId_;
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        serviceSiteId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  public com.google.protobuf.ByteString
      getServiceSiteIdBytes() {
    Object ref = serviceSiteId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      serviceSiteId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  public BoyimProto$LogoutMessage$Builder setServiceSiteId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
    serviceSiteId_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder clearServiceSiteId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    serviceSiteId_ = BoyimProto$LogoutMessage.getDefaultInstance().getServiceSiteId();
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder setServiceSiteIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
    serviceSiteId_ = value;
    onChanged();
    return this;
  }

  private Object serviceStationId_ = "";
  public boolean hasServiceStationId() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * Same lazy decode-and-cache rule as getSessionId.
   */
  public String getServiceStationId() {
    Object ref = serviceStationId_;
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        serviceStationId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  public com.google.protobuf.ByteString
      getServiceStationIdBytes() {
    Object ref = serviceStationId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      serviceStationId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  public BoyimProto$LogoutMessage$Builder setServiceStationId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
    serviceStationId_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder clearServiceStationId() {
    bitField0_ = (bitField0_ & ~0x00000020);
    serviceStationId_ = BoyimProto$LogoutMessage.getDefaultInstance().getServiceStationId();
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder setServiceStationIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
    serviceStationId_ = value;
    onChanged();
    return this;
  }

  /**
   * A plain int with no range check in setEndType; clearEndType resets it to 0 and drops bit 0x40.
   */
  private int endType_ ;
  public boolean hasEndType() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public int getEndType() {
    return endType_;
  }
  public BoyimProto$LogoutMessage$Builder setEndType(int value) {
    bitField0_ |= 0x00000040;
    endType_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder clearEndType() {
    bitField0_ = (bitField0_ & ~0x00000040);
    endType_ = 0;
    onChanged();
    return this;
  }

  private Object extra_ = "";
  public boolean hasExtra() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * Same lazy decode-and-cache rule as getSessionId; getExtraBytes below does the reverse encoding
   * and caching.
   */
  public String getExtra() {
    Object ref = extra_;
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        extra_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  public com.google.protobuf.ByteString
      getExtraBytes() {
    Object ref = extra_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      extra_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  public BoyimProto$LogoutMessage$Builder setExtra(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
    extra_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder clearExtra() {
    bitField0_ = (bitField0_ & ~0x00000080);
    extra_ = BoyimProto$LogoutMessage.getDefaultInstance().getExtra();
    onChanged();
    return this;
  }
  public BoyimProto$LogoutMessage$Builder setExtraBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
    extra_ = value;
    onChanged();
    return this;
  }
}
