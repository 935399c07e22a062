/*
 * Accumulates the four fields of a ChatReadyResponse message (a nested header, a session id
 * string, an int code and a service info string) and turns them into an immutable message through
 * build or buildPartial. Presence of each field is tracked by one bit in bitField0_: 0x1 header,
 * 0x2 session id, 0x4 code and 0x8 service info. Setters, clearers, merges and the stream parser
 * update that bit together with the value. The header lives either as a plain message in header_
 * or, once getHeaderBuilder or forced initialization runs, inside headerBuilder_, and every header
 * accessor checks which of the two is active. Strings are held as either String or ByteString and
 * converted lazily in each direction.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Builder for {@link BoyimProto$ChatReadyResponse} messages.
 */
public final class BoyimProto$ChatReadyResponse$Builder extends
    GeneratedMessage.Builder<BoyimProto$ChatReadyResponse$Builder>
   implements BoyimProto$ChatReadyResponseOrBuilder {
  /**
   * Returns the schema descriptor held by the BoyimProto outer class; getDescriptorForType returns
   * the same object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_descriptor;
  }

  /**
   * Pairs the message and builder classes with the descriptor's fields so reflection-based
   * operations, such as the superclass mergeFrom, can reach the typed getters and setters.
   */
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto$ChatReadyResponse.class, BoyimProto$ChatReadyResponse$Builder.class);
  }

  /**
   * Package-private, so instances can only be created from within this package.
   */
  BoyimProto$ChatReadyResponse$Builder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    // When the message class's alwaysUseFieldBuilders flag is set, the header field builder is
    // created up front instead of on the first getHeaderBuilder call.
    if (BoyimProto$ChatReadyResponse.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }

  /**
   * Resets every field to its default and drops every presence bit, so all four has-methods return
   * false afterwards. An existing header builder is cleared in place rather than discarded, so
   * headerBuilder_ stays non-null.
   */
  public BoyimProto$ChatReadyResponse$Builder clear() {
    super.clear();
    if (headerBuilder_ == null) {
      header_ = null;
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    sessionId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    code_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    serviceInfo_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_descriptor;
  }

  public BoyimProto$ChatReadyResponse getDefaultInstanceForType() {
    return BoyimProto$ChatReadyResponse.getDefaultInstance();
  }

  /**
   * Rejects a result missing any required field. For example, a builder with only header and
   * session id set throws because code (bit 0x4) is absent.
   */
  public BoyimProto$ChatReadyResponse build() {
    BoyimProto$ChatReadyResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies values and presence bits into a new message without checking required fields. Bits are
   * copied only if set, but values are copied unconditionally, so an unset field carries its
   * default: with bitField0_ = 0x6 the result gets bits 0x6 and header_ as whatever header_ holds,
   * possibly null.
   */
  public BoyimProto$ChatReadyResponse buildPartial() {
    BoyimProto$ChatReadyResponse result = new BoyimProto$ChatReadyResponse(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (headerBuilder_ == null) {
      result.header_ = header_;
    } else {
      // With a field builder active, the header is built from the nested builder's current state.
      result.header_ = headerBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.sessionId_ = sessionId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.code_ = code_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.serviceInfo_ = serviceInfo_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Takes the typed path when other is a ChatReadyResponse; any other message type goes through
   * the superclass's descriptor-driven merge.
   */
  public BoyimProto$ChatReadyResponse$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto$ChatReadyResponse) {
      return mergeFrom((BoyimProto$ChatReadyResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Overwrites each scalar or string field present in other, merges the header field by field
   * through mergeHeader, and appends other's unknown fields; fields absent from other keep their
   * current values. The shared default instance is skipped by an identity check because it has
   * nothing set.
   */
  public BoyimProto$ChatReadyResponse$Builder mergeFrom(BoyimProto$ChatReadyResponse other) {
    if (other == BoyimProto$ChatReadyResponse.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasSessionId()) {
      bitField0_ |= 0x00000002;
      // The stored object, String or ByteString, is copied as is, so no UTF-8 conversion happens
      // during merge.
      sessionId_ = other.sessionId_;
      onChanged();
    }
    if (other.hasCode()) {
      setCode(other.getCode());
    }
    if (other.hasServiceInfo()) {
      bitField0_ |= 0x00000008;
      serviceInfo_ = other.serviceInfo_;
      onChanged();
    }
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * Header, session id and code are required, and the header must itself be fully initialized.
   * Service info is optional, so bits 0x1, 0x2 and 0x4 with a complete header pass even when bit
   * 0x8 is clear.
   */
  public final boolean isInitialized() {
    if (!hasHeader()) {
      
      return false;
    }
    if (!hasSessionId()) {
      
      return false;
    }
    if (!hasCode()) {
      
      return false;
    }
    if (!getHeader().isInitialized()) {
      
      return false;
    }
    return true;
  }

  /**
   * If parsing fails, the partially parsed message carried by the exception is still merged in the
   * finally block before the exception propagates, so fields read before the error remain in the
   * builder.
   */
  public BoyimProto$ChatReadyResponse$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto$ChatReadyResponse parsedMessage = null;
    try {
      parsedMessage = (BoyimProto$ChatReadyResponse) BoyimProto$ChatReadyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // keep whatever was parsed before the error
      parsedMessage = (BoyimProto$ChatReadyResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      // parsedMessage stays null when no partial message was produced or an IOException other than
      // InvalidProtocolBufferException escaped, and then nothing is merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence is independent of value: setCode(0) still sets bit 0x4, so hasCode returns true even
   * though getCode reads the default.
   */
  private int bitField0_;

  /**
   * Holds the header only while headerBuilder_ is null; getHeaderFieldBuilder moves the value into
   * the builder and nulls this field, so at most one of the two holds it.
   */
  private BoyimProto$Header header_ = null;
  private SingleFieldBuilder<
      BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> headerBuilder_;
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Never returns null: an absent header reads as the default instance, so callers must use
   * hasHeader to tell absence from an empty header.
   */
  public BoyimProto$Header getHeader() {
    if (headerBuilder_ == null) {
      return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
    } else {
      return headerBuilder_.getMessage();
    }
  }
  /**
   * Replaces any existing header outright, unlike mergeHeader.
   */
  public BoyimProto$ChatReadyResponse$Builder setHeader(BoyimProto$Header value) {
    if (headerBuilder_ == null) {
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
  /**
   * Builds builderForValue immediately, so later changes to that builder do not reach this one.
   */
  public BoyimProto$ChatReadyResponse$Builder setHeader(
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
  /**
   * Merges field by field only when a non-default header is already present; otherwise value
   * simply replaces it. If the stored header sets one field and value sets another, the result has
   * both, with value winning where both set the same singular field.
   */
  public BoyimProto$ChatReadyResponse$Builder mergeHeader(BoyimProto$Header value) {
    if (headerBuilder_ == null) {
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
  public BoyimProto$ChatReadyResponse$Builder clearHeader() {
    if (headerBuilder_ == null) {
      header_ = null;
      onChanged();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  /**
   * Marks the header present before handing out the nested builder, because edits through it do
   * not pass back through this class's setters; calling it alone makes hasHeader true with a
   * default header.
   */
  public BoyimProto$Header$Builder getHeaderBuilder() {
    bitField0_ |= 0x00000001;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }
  /**
   * Gives a read-only view without building the nested message when a builder is active.
   */
  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return headerBuilder_.getMessageOrBuilder();
    } else {
      return header_ == null ?
          BoyimProto$Header.getDefaultInstance() : header_;
    }
  }
  /**
   * Creates the nested builder lazily, seeded with the current header or the default instance,
   * with this builder as parent so edits to the child are reported upward. header_ is nulled right
   * after because headerBuilder_ now owns the value.
   */
  private SingleFieldBuilder<
      BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> 
      getHeaderFieldBuilder() {
    if (headerBuilder_ == null) {
      headerBuilder_ = new SingleFieldBuilder<
          BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder>(
              getHeader(),
              getParentForChildren(),
              isClean());
      header_ = null;
    }
    return headerBuilder_;
  }

  /**
   * Holds either a String or a ByteString; the two getters below convert between them and cache
   * the converted form here.
   */
  private Object sessionId_ = "";
  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * A stored ByteString is decoded as UTF-8 and cached as a String only when the bytes are valid
   * UTF-8, so invalid bytes are decoded again on every call and getSessionIdBytes still returns
   * the original bytes.
   */
  public String getSessionId() {
    Object ref = sessionId_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        sessionId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * Replaces a stored String with its UTF-8 ByteString, so alternating calls to the two getters
   * convert back and forth.
   */
  public ByteString
      getSessionIdBytes() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$ChatReadyResponse$Builder setSessionId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Resets to the default instance's value, keeping the cleared value aligned with the message's
    // own default.
    sessionId_ = BoyimProto$ChatReadyResponse.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  /**
   * Stores the bytes without checking UTF-8 validity; getSessionId decides later whether they can
   * be cached as a String.
   */
  public BoyimProto$ChatReadyResponse$Builder setSessionIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }

  /**
   * Zero both initially and after clearCode, so getCode alone cannot tell an unset code from an
   * explicit 0.
   */
  private int code_ ;
  public boolean hasCode() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getCode() {
    return code_;
  }
  public BoyimProto$ChatReadyResponse$Builder setCode(int value) {
    bitField0_ |= 0x00000004;
    code_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder clearCode() {
    bitField0_ = (bitField0_ & ~0x00000004);
    code_ = 0;
    onChanged();
    return this;
  }

  /**
   * Uses the same String or ByteString storage as sessionId_; it is the only field isInitialized
   * does not require.
   */
  private Object serviceInfo_ = "";
  public boolean hasServiceInfo() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public String getServiceInfo() {
    Object ref = serviceInfo_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        serviceInfo_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString
      getServiceInfoBytes() {
    Object ref = serviceInfo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      serviceInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$ChatReadyResponse$Builder setServiceInfo(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    serviceInfo_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder clearServiceInfo() {
    bitField0_ = (bitField0_ & ~0x00000008);
    serviceInfo_ = BoyimProto$ChatReadyResponse.getDefaultInstance().getServiceInfo();
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder setServiceInfoBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    serviceInfo_ = value;
    onChanged();
    return this;
  }
}
