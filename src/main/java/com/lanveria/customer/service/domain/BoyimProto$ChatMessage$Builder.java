/*
 * Builder for the ChatMessage protobuf message, with six fields: session id, session type,
 * sequence id, type, msg and a nested Header. Each setter stores its value, sets the matching bit
 * and calls onChanged; each has method tests that bit, and each clear method resets both value and
 * bit. buildPartial copies every field and the bit mask into a new message, and build adds an
 * initialization check. The mergeFrom overloads copy only the fields the source has set, and they
 * merge Header rather than replace it.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;

/**
 * Mutable builder for ChatMessage; one presence bit per field, in field order.
 */
public final class BoyimProto$ChatMessage$Builder extends GeneratedMessage.Builder<BoyimProto$ChatMessage$Builder> implements BoyimProto$ChatMessageOrBuilder {
  /**
   * Bit values: 1 sessionId, 2 sessionType, 4 seqId, 8 type, 16 msg, 32 header. For example, after
   * setSeqId and setMsg the mask is 4|16 = 20.
   */
  private int bitField0_;
  /**
   * Each string field holds either a String or a ByteString, and the getters convert between them
   * lazily, caching the result back into the field.
   */
  private Object sessionId_ = "";
  private int sessionType_ = 0;
  private long seqId_ = 0L;
  private Object type_ = "";
  private Object msg_ = "";
  /**
   * header_ is used only while headerBuilder_ is null. Once the nested builder exists it owns the
   * header and header_ is nulled.
   */
  private BoyimProto$Header header_ = null;
  private SingleFieldBuilder<BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> headerBuilder_;

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatMessage_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ChatMessage.class, BoyimProto$ChatMessage$Builder.class);
  }

  BoyimProto$ChatMessage$Builder() {
  }


  /**
   * A live header builder is cleared in place rather than dropped, so a builder already handed out
   * by getHeaderBuilder stays attached.
   */
  public BoyimProto$ChatMessage$Builder clear() {
    super.clear();
    sessionId_ = "";
    sessionType_ = 0;
    seqId_ = 0L;
    type_ = "";
    msg_ = "";
    if (headerBuilder_ == null) {
      header_ = null;
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = 0;
    return this;
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return getDescriptor();
  }

  public BoyimProto$ChatMessage getDefaultInstanceForType() {
    return BoyimProto$ChatMessage.getDefaultInstance();
  }

  /**
   * Throws when the built message reports isInitialized false; buildPartial skips this check.
   */
  public BoyimProto$ChatMessage build() {
    BoyimProto$ChatMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public BoyimProto$ChatMessage buildPartial() {
    BoyimProto$ChatMessage result = new BoyimProto$ChatMessage(this);
    result.sessionId_ = sessionId_;
    result.sessionType_ = sessionType_;
    result.seqId_ = seqId_;
    result.type_ = type_;
    result.msg_ = msg_;
    // The header comes from the nested builder when one exists, otherwise from header_, which may
    // be null.
    result.header_ = headerBuilder_ == null ? header_ : headerBuilder_.build();
    // Copies the presence bits unchanged, so the message keeps the same set or unset state as the
    // builder.
    result.bitField0_ = bitField0_;
    onBuilt();
    return result;
  }

  /**
   * A message of any other type falls back to the library's generic field-by-field merge.
   */
  public BoyimProto$ChatMessage$Builder mergeFrom(Message other) {
    if (other instanceof BoyimProto$ChatMessage) {
      return mergeFrom((BoyimProto$ChatMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BoyimProto$ChatMessage$Builder mergeFrom(BoyimProto$ChatMessage other) {
    // Merging the default instance changes nothing, so it is short-cut by identity.
    if (other == BoyimProto$ChatMessage.getDefaultInstance()) {
      return this;
    }
    // String fields are copied raw, whether String or ByteString, with the bit set directly, which
    // avoids a UTF-8 conversion; numeric fields go through their setters, which set the bits.
    if (other.hasSessionId()) {
      bitField0_ |= 1;
      sessionId_ = other.sessionId_;
      onChanged();
    }
    if (other.hasSessionType()) {
      setSessionType(other.getSessionType());
    }
    if (other.hasSeqId()) {
      setSeqId(other.getSeqId());
    }
    if (other.hasType()) {
      bitField0_ |= 8;
      type_ = other.type_;
      onChanged();
    }
    if (other.hasMsg()) {
      bitField0_ |= 16;
      msg_ = other.msg_;
      onChanged();
    }
    // A set header is merged into any existing header rather than replacing it.
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    // The source's unknown fields are kept as well.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Only a present but uninitialized header can make the builder report uninitialized.
    if (hasHeader() && !getHeader().isInitialized()) {
      return false;
    }
    return true;
  }

  public BoyimProto$ChatMessage$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    BoyimProto$ChatMessage parsedMessage = null;
    try {
      // If parsing fails part way, the finally block still merges the partial message before the
      // exception propagates, so the builder keeps whatever fields were read.
      parsedMessage = BoyimProto$ChatMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto$ChatMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasSessionId() {
    return (bitField0_ & 1) == 1;
  }

  public String getSessionId() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // The first String access decodes the ByteString as UTF-8 and stores the String, so later
    // calls skip the decoding.
    String s = ((ByteString) ref).toStringUtf8();
    sessionId_ = s;
    return s;
  }

  public ByteString getSessionIdBytes() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      // Reverse cache: the UTF-8 bytes replace the String until a getSessionId call turns them
      // back.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      sessionId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public BoyimProto$ChatMessage$Builder setSessionId(String value) {
    if (value == null) {
      // Null is rejected before any state changes, so the bit and the value stay as they were.
      throw new NullPointerException();
    }
    bitField0_ |= 1;
    sessionId_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ChatMessage$Builder clearSessionId() {
    bitField0_ &= ~1;
    // Resets to the default instance's value, keeping the builder in step with an unset field on
    // the message.
    sessionId_ = BoyimProto$ChatMessage.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }

  public boolean hasSessionType() {
    return (bitField0_ & 2) == 2;
  }

  public int getSessionType() {
    return sessionType_;
  }

  public BoyimProto$ChatMessage$Builder setSessionType(int value) {
    bitField0_ |= 2;
    sessionType_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ChatMessage$Builder clearSessionType() {
    bitField0_ &= ~2;
    sessionType_ = 0;
    onChanged();
    return this;
  }

  public boolean hasSeqId() {
    return (bitField0_ & 4) == 4;
  }

  public long getSeqId() {
    return seqId_;
  }

  public BoyimProto$ChatMessage$Builder setSeqId(long value) {
    bitField0_ |= 4;
    seqId_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ChatMessage$Builder clearSeqId() {
    bitField0_ &= ~4;
    seqId_ = 0;
    onChanged();
    return this;
  }

  public boolean hasType() {
    return (bitField0_ & 8) == 8;
  }

  public String getType() {
    Object ref = type_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    type_ = s;
    return s;
  }

  public ByteString getTypeBytes() {
    Object ref = type_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      type_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public BoyimProto$ChatMessage$Builder setType(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 8;
    type_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ChatMessage$Builder clearType() {
    bitField0_ &= ~8;
    type_ = BoyimProto$ChatMessage.getDefaultInstance().getType();
    onChanged();
    return this;
  }

  public boolean hasMsg() {
    return (bitField0_ & 16) == 16;
  }

  public String getMsg() {
    Object ref = msg_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    msg_ = s;
    return s;
  }

  public ByteString getMsgBytes() {
    Object ref = msg_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      msg_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public BoyimProto$ChatMessage$Builder setMsg(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 16;
    msg_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ChatMessage$Builder clearMsg() {
    bitField0_ &= ~16;
    msg_ = BoyimProto$ChatMessage.getDefaultInstance().getMsg();
    onChanged();
    return this;
  }

  public boolean hasHeader() {
    return (bitField0_ & 32) == 32;
  }

  /**
   * With no header set this returns the Header default instance, never null.
   */
  public BoyimProto$Header getHeader() {
    if (headerBuilder_ != null) {
      return headerBuilder_.getMessage();
    }
    return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
  }

  public BoyimProto$ChatMessage$Builder setHeader(BoyimProto$Header value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The value goes either to header_ or into the existing nested builder, whichever currently
    // owns the header; the bit is set in both cases.
    if (headerBuilder_ == null) {
      header_ = value;
      onChanged();
    } else {
      headerBuilder_.setMessage(value);
    }
    bitField0_ |= 32;
    return this;
  }

  public BoyimProto$ChatMessage$Builder setHeader(BoyimProto$Header$Builder builderForValue) {
    // The passed builder is built at this moment, so later changes to it are not seen here.
    return setHeader(builderForValue.build());
  }

  public BoyimProto$ChatMessage$Builder mergeHeader(BoyimProto$Header value) {
    // When a header is present, fields set in value overwrite those in the current header and the
    // rest are kept; with no header, value is stored as it is. buildPartial avoids an
    // initialization check during the merge.
    if (hasHeader()) {
      value = BoyimProto$Header.newBuilder(getHeader()).mergeFrom(value).buildPartial();
    }
    return setHeader(value);
  }

  public BoyimProto$ChatMessage$Builder clearHeader() {
    if (headerBuilder_ == null) {
      header_ = null;
      onChanged();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ &= ~32;
    return this;
  }

  public BoyimProto$Header$Builder getHeaderBuilder() {
    // Marks the header present before handing out the nested builder, so it counts as set even if
    // nothing is edited through it.
    bitField0_ |= 32;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }

  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    // Reads the header without creating the nested builder.
    return headerBuilder_ != null ? headerBuilder_.getMessageOrBuilder() : getHeader();
  }

  private SingleFieldBuilder<BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> getHeaderFieldBuilder() {
    if (headerBuilder_ == null) {
      // Lazily creates the nested builder seeded with the current header, then nulls header_
      // because the builder now owns it. getParentForChildren links its changes back to this
      // builder.
      headerBuilder_ = new SingleFieldBuilder<BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder>(getHeader(), getParentForChildren(), isClean());
      header_ = null;
    }
    return headerBuilder_;
  }
}
