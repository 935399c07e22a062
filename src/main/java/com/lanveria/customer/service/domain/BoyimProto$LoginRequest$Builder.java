/*
 * Mutable builder for a login request holding a header message and three service-id strings;
 * values arrive through setters, merges and stream parsing, and build or buildPartial turn them
 * into a request. Each field's presence is tracked in bitField0, one bit per field (header 0x1,
 * preferred 0x2, dest 0x4, from 0x8), and these bits are copied into the result. The header lives
 * either as a plain message in header or, once a nested builder is requested, inside
 * headerBuilder, and never in both at once. Each string field holds a String or a ByteString, and
 * its getters convert it lazily.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import java.io.IOException;

public final class BoyimProto$LoginRequest$Builder extends GeneratedMessage.Builder<BoyimProto$LoginRequest$Builder> implements BoyimProto$LoginRequestOrBuilder
{
  /**
   * Presence bits are cleared with complement masks: -3 is ~0x2, so 15 & -3 = 13 drops only the
   * preferred-service bit.
   */
  private int bitField0;
  private BoyimProto$Header header = null;
  private SingleFieldBuilder<BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> headerBuilder;
  /**
   * Holds either a String or a ByteString; the getters below replace it with whichever form was
   * last read.
   */
  private Object preferredServiceFid = "";
  private Object destServiceFid = "";
  private Object fromServiceFid = "";

  public static final Descriptors.Descriptor getDescriptor()
  {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_fieldAccessorTable
      .ensureFieldAccessorsInitialized(BoyimProto$LoginRequest.class, BoyimProto$LoginRequest$Builder.class);
  }

  BoyimProto$LoginRequest$Builder() { maybeForceBuilderInitialization(); }

  /**
   * When the message class forces field builders, the nested header builder is created up front,
   * so header edits go through it from the start.
   */
  private void maybeForceBuilderInitialization() {
    if (BoyimProto$LoginRequest.alwaysUseFieldBuilders)
      getHeaderFieldBuilder();  }

  public BoyimProto$LoginRequest$Builder clear()
  {
    super.clear();
    // Only the active header storage is reset; an existing nested builder is kept and cleared
    // rather than discarded.
    if (this.headerBuilder == null) {
      this.header = null;
    }
    else {
      this.headerBuilder.clear();
    }
    this.bitField0 &= -2;
    this.preferredServiceFid = "";
    this.bitField0 &= -3;
    this.destServiceFid = "";
    this.bitField0 &= -5;
    this.fromServiceFid = "";
    this.bitField0 &= -9;
    return this;
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_descriptor;
  }

  public BoyimProto$LoginRequest getDefaultInstanceForType() {
    return BoyimProto$LoginRequest.getDefaultInstance();
  }

  /**
   * A request whose header is missing or incomplete makes this method throw (see isInitialized);
   * buildPartial skips that check.
   */
  public BoyimProto$LoginRequest build() {
    BoyimProto$LoginRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public BoyimProto$LoginRequest buildPartial() {
    BoyimProto$LoginRequest result = new BoyimProto$LoginRequest(this);
    // Presence bits are copied one at a time, but the header value is copied whatever its bit
    // says, so an unset header in plain mode passes through as null.
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    if (this.headerBuilder == null)
      result.header_ = this.header;
    else {
      result.header_ = ((BoyimProto$Header)this.headerBuilder.build());
    }
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 2;
    }
    result.preferredServiceFid_ = this.preferredServiceFid;
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 4;
    }
    result.destServiceFid_ = this.destServiceFid;
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 8;
    }
    result.fromServiceFid_ = this.fromServiceFid;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * A message of the same type takes the field-by-field merge below; any other message falls back
   * to the superclass's generic merge.
   */
  public BoyimProto$LoginRequest$Builder mergeFrom(Message other) {
    if ((other instanceof BoyimProto$LoginRequest)) {
      return mergeFrom((BoyimProto$LoginRequest)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BoyimProto$LoginRequest$Builder mergeFrom(BoyimProto$LoginRequest other) {
    // Merging the shared default instance adds nothing, so the method returns early without even
    // flagging a change.
    if (other == BoyimProto$LoginRequest.getDefaultInstance())
      return this;
    // The header merges recursively into any existing header, while each string present in other
    // replaces ours; fields absent in other leave ours untouched.
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasPreferredServiceFid()) {
      this.bitField0 |= 2;
      this.preferredServiceFid = other.preferredServiceFid_;
      onChanged();
    }
    if (other.hasDestServiceFid()) {
      this.bitField0 |= 4;
      this.destServiceFid = other.destServiceFid_;
      onChanged();
    }
    if (other.hasFromServiceFid()) {
      this.bitField0 |= 8;
      this.fromServiceFid = other.fromServiceFid_;
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * The builder counts as complete only with a header set whose own content is complete; the three
   * strings are optional.
   */
  public final boolean isInitialized() {
    if (!hasHeader()) {
      return false;
    }
    if (!getHeader().isInitialized()) {
      return false;
    }
    return true;
  }

  public BoyimProto$LoginRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    BoyimProto$LoginRequest parsedMessage = null;
    try {
      parsedMessage = (BoyimProto$LoginRequest)BoyimProto$LoginRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // keep whatever was parsed before the failure
      parsedMessage = (BoyimProto$LoginRequest)e.getUnfinishedMessage();
      // The finally block runs before the exception leaves this method, so the partial message is
      // merged first and the caller still sees the error.
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasHeader()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public BoyimProto$Header getHeader() {
    if (this.headerBuilder == null) {
      // With no nested builder and no header set, reads return the default header instead of null.
      return this.header == null ? BoyimProto$Header.getDefaultInstance() : this.header;
    }
    return (BoyimProto$Header)this.headerBuilder.getMessage();
  }

  public BoyimProto$LoginRequest$Builder setHeader(BoyimProto$Header value) {
    if (this.headerBuilder == null) {
      // In plain mode null is rejected here; in nested mode the value goes straight to the field
      // builder.
      if (value == null) {
        throw new NullPointerException();
      }
      this.header = value;
      onChanged();
    } else {
      this.headerBuilder.setMessage(value);
    }
    this.bitField0 |= 1;
    return this;
  }

  public BoyimProto$LoginRequest$Builder setHeader(BoyimProto$Header$Builder builderForValue) {
    if (this.headerBuilder == null) {
      // The given builder is built once, here; later changes to it do not reach this request.
      this.header = builderForValue.build();
      onChanged();
    } else {
      this.headerBuilder.setMessage(builderForValue.build());
    }
    this.bitField0 |= 1;
    return this;
  }

  public BoyimProto$LoginRequest$Builder mergeHeader(BoyimProto$Header value) {
    if (this.headerBuilder == null) {
      // Fields are merged one by one only when a real, non-default header is already set;
      // otherwise the incoming header replaces it, so merging into a fresh builder stores value as
      // it is.
      if (((this.bitField0 & 0x1) == 1) && (this.header != null) && (this.header != BoyimProto$Header.getDefaultInstance()))
        this.header = BoyimProto$Header.newBuilder(this.header).mergeFrom(value).buildPartial();
      else {
        this.header = value;
      }
      onChanged();
    } else {
      this.headerBuilder.mergeFrom(value);
    }
    this.bitField0 |= 1;
    return this;
  }

  public BoyimProto$LoginRequest$Builder clearHeader() {
    if (this.headerBuilder == null) {
      this.header = null;
      onChanged();
    } else {
      this.headerBuilder.clear();
    }
    this.bitField0 &= -2;
    return this;
  }

  public BoyimProto$Header$Builder getHeaderBuilder() {
    // Asking for the header builder marks the header present even if nothing is changed
    // afterwards, so hasHeader becomes true.
    this.bitField0 |= 1;
    onChanged();
    return (BoyimProto$Header$Builder)getHeaderFieldBuilder().getBuilder();
  }

  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    if (this.headerBuilder != null) {
      return (BoyimProto$HeaderOrBuilder)this.headerBuilder.getMessageOrBuilder();
    }
    return this.header == null ? BoyimProto$Header.getDefaultInstance() : this.header;
  }

  private SingleFieldBuilder<BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> getHeaderFieldBuilder()
  {
    // The first call moves the current header (or the default) into a nested builder and nulls
    // header, so every later header access goes through headerBuilder.
    if (this.headerBuilder == null) {
      this.headerBuilder = new SingleFieldBuilder(getHeader(), getParentForChildren(), isClean());
      this.header = null;
    }
    return this.headerBuilder;
  }

  public boolean hasPreferredServiceFid()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public String getPreferredServiceFid() {
    // A ByteString, as left by parsing, is decoded on read; the String is cached only if the bytes
    // are valid UTF-8, so invalid bytes are decoded again on each call.
    Object ref = this.preferredServiceFid;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.preferredServiceFid = s;
      }
      return s;
    }
    return (String)ref;
  }

  public ByteString getPreferredServiceFidBytes() {
    Object ref = this.preferredServiceFid;
    if ((ref instanceof String)) {
      // The UTF-8 encoding replaces the cached String, so repeated byte reads reuse it until a
      // String read swaps it back.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.preferredServiceFid = b;
      return b;
    }
    return (ByteString)ref;
  }

  public BoyimProto$LoginRequest$Builder setPreferredServiceFid(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 2;
    this.preferredServiceFid = value;
    onChanged();
    return this;
  }

  public BoyimProto$LoginRequest$Builder clearPreferredServiceFid() {
    this.bitField0 &= -3;
    // Clearing takes the default instance's value, keeping the builder's default in step with the
    // message's.
    this.preferredServiceFid = BoyimProto$LoginRequest.getDefaultInstance().getPreferredServiceFid();
    onChanged();
    return this;
  }

  /**
   * Bytes are stored without a UTF-8 check; invalid content shows up only when
   * getPreferredServiceFid decodes them.
   */
  public BoyimProto$LoginRequest$Builder setPreferredServiceFidBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 2;
    this.preferredServiceFid = value;
    onChanged();
    return this;
  }

  public boolean hasDestServiceFid()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  /**
   * Same lazy String/ByteString caching as getPreferredServiceFid, applied to the dest field.
   */
  public String getDestServiceFid() {
    Object ref = this.destServiceFid;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.destServiceFid = s;
      }
      return s;
    }
    return (String)ref;
  }

  public ByteString getDestServiceFidBytes() {
    Object ref = this.destServiceFid;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.destServiceFid = b;
      return b;
    }
    return (ByteString)ref;
  }

  public BoyimProto$LoginRequest$Builder setDestServiceFid(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 4;
    this.destServiceFid = value;
    onChanged();
    return this;
  }

  public BoyimProto$LoginRequest$Builder clearDestServiceFid() {
    this.bitField0 &= -5;
    // The dest field's presence bit 0x4 is cleared with mask -5, and the value goes back to the
    // default instance's.
    this.destServiceFid = BoyimProto$LoginRequest.getDefaultInstance().getDestServiceFid();
    onChanged();
    return this;
  }

  public BoyimProto$LoginRequest$Builder setDestServiceFidBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 4;
    this.destServiceFid = value;
    onChanged();
    return this;
  }

  public boolean hasFromServiceFid()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  /**
   * Same lazy String/ByteString caching as getPreferredServiceFid, applied to the from field.
   */
  public String getFromServiceFid() {
    Object ref = this.fromServiceFid;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.fromServiceFid = s;
      }
      return s;
    }
    return (String)ref;
  }

  public ByteString getFromServiceFidBytes() {
    Object ref = this.fromServiceFid;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.fromServiceFid = b;
      return b;
    }
    return (ByteString)ref;
  }

  public BoyimProto$LoginRequest$Builder setFromServiceFid(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 8;
    this.fromServiceFid = value;
    onChanged();
    return this;
  }

  public BoyimProto$LoginRequest$Builder clearFromServiceFid() {
    // Mask -9 is ~0x8, so only the from-service presence bit is dropped.
    this.bitField0 &= -9;
    this.fromServiceFid = BoyimProto$LoginRequest.getDefaultInstance().getFromServiceFid();
    onChanged();
    return this;
  }

  /**
   * Stored without a UTF-8 check, like the other Bytes setters; it sets presence bit 0x8.
   */
  public BoyimProto$LoginRequest$Builder setFromServiceFidBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 8;
    this.fromServiceFid = value;
    onChanged();
    return this;
  }
}
