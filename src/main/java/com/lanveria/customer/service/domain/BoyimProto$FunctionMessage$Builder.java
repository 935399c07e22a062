/*
 * Builds a FunctionMessage protocol buffer with four fields: a nested header message, a session id
 * string, a long sequence id and a function string. Each setter sets that field's presence bit in
 * bitField0_ and calls onChanged. buildPartial copies the values and presence bits into a new
 * message, and build also throws when isInitialized fails. The header is held either as a plain
 * message in header_ or, once a nested builder is requested, in headerBuilder_, so each header
 * method checks which one is active. The string fields hold a String or a ByteString and convert
 * between them on demand.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

public final class BoyimProto$FunctionMessage$Builder extends
        GeneratedMessage.Builder<BoyimProto$FunctionMessage$Builder>
implements BoyimProto$FunctionMessageOrBuilder {
  // Presence bits: 1 = header, 2 = sessionId, 4 = seqId, 8 = function
  private int bitField0_;

  /**
   * Only used while headerBuilder_ is null; a null here reads as the default Header, and
   * getHeaderFieldBuilder nulls it once the nested builder takes over.
   */
  private BoyimProto$Header header_ = null;
  private SingleFieldBuilder<
      BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> headerBuilder_;

  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  /**
   * With no stored header this returns the default instance rather than null, so check hasHeader
   * to tell an unset header from an empty one.
   */
  public BoyimProto$Header getHeader() {
    if (headerBuilder_ == null) {
      return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
    } else {
      return headerBuilder_.getMessage();
    }
  }

  /**
   * The null check only runs on the plain-message path; once a nested builder exists, the value
   * goes straight to setMessage.
   */
  public BoyimProto$FunctionMessage$Builder setHeader(BoyimProto$Header value) {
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
   * build() on the passed builder runs its own initialization check, so an incomplete header
   * throws here instead of being stored.
   */
  public BoyimProto$FunctionMessage$Builder setHeader(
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
   * If a non-default header is already present, value's set fields are laid over it through a
   * temporary builder. For example, an existing header with field A plus a value with field B
   * gives a header with both. Otherwise value replaces it outright. buildPartial keeps a header
   * that is still missing required fields from throwing here.
   */
  public BoyimProto$FunctionMessage$Builder mergeHeader(BoyimProto$Header value) {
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

  public BoyimProto$FunctionMessage$Builder clearHeader() {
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
   * Marks the header present before the caller edits anything and switches storage to
   * headerBuilder_ for good. Edits made on the returned builder then show up in this builder's
   * header.
   */
  public BoyimProto$Header$Builder getHeaderBuilder() {
    bitField0_ |= 0x00000001;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }

  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return headerBuilder_.getMessageOrBuilder();
    } else {
      return header_ == null ?
          BoyimProto$Header.getDefaultInstance() : header_;
    }
  }

  // Lazily switches the header from a plain message to a nested field builder
  private SingleFieldBuilder<
      BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder>
  getHeaderFieldBuilder() {
    // getHeader() must run before header_ is nulled, so that the current value seeds the nested
    // builder. Reversing the two steps would lose a header set earlier.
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
   * Holds either a String from a setter or a ByteString from setSessionIdBytes or a merge.
   */
  private Object sessionId_ = "";

  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  /**
   * The decoded string is cached only when the bytes are valid UTF-8. Invalid bytes therefore stay
   * in the field as they are, and getSessionIdBytes still returns them unchanged.
   */
  public String getSessionId() {
    Object ref = sessionId_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        sessionId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }

  /**
   * Encodes once and caches the ByteString in place of the String, so later byte reads skip the
   * encoding.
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

  public BoyimProto$FunctionMessage$Builder setSessionId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$FunctionMessage$Builder clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Resets to whatever the default message reports, and clears the presence bit so hasSessionId
    // returns false.
    sessionId_ = BoyimProto$FunctionMessage.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }

  public BoyimProto$FunctionMessage$Builder setSessionIdBytes(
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
   * Reads 0 when unset; only hasSeqId tells an explicit 0 from an absent value.
   */
  private long seqId_ ;

  public boolean hasSeqId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  public long getSeqId() {
    return seqId_;
  }

  public BoyimProto$FunctionMessage$Builder setSeqId(long value) {
    bitField0_ |= 0x00000004;
    seqId_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$FunctionMessage$Builder clearSeqId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    seqId_ = 0L;
    onChanged();
    return this;
  }

  private Object function_ = "";

  public boolean hasFunction() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }

  /**
   * Same lazy decoding as getSessionId: the String is cached only when the bytes are valid UTF-8.
   */
  public String getFunction() {
    Object ref = function_;
    if (!(ref instanceof String)) {
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        function_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }

  public ByteString
      getFunctionBytes() {
    Object ref = function_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      function_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public BoyimProto$FunctionMessage$Builder setFunction(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    function_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$FunctionMessage$Builder clearFunction() {
    bitField0_ = (bitField0_ & ~0x00000008);
    function_ = BoyimProto$FunctionMessage.getDefaultInstance().getFunction();
    onChanged();
    return this;
  }

  public BoyimProto$FunctionMessage$Builder setFunctionBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    function_ = value;
    onChanged();
    return this;
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_FunctionMessage_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_FunctionMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto$FunctionMessage.class, BoyimProto$FunctionMessage$Builder.class);
  }

  BoyimProto$FunctionMessage$Builder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    // When the message class asks for field builders always, the nested header builder is created
    // at construction instead of on first use.
    if (BoyimProto$FunctionMessage.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }

  /**
   * Resets all four fields and their presence bits. An existing headerBuilder_ is cleared rather
   * than dropped, so header storage stays on the builder path.
   */
  public BoyimProto$FunctionMessage$Builder clear() {
    super.clear();
    if (headerBuilder_ == null) {
      header_ = null;
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    sessionId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    seqId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    function_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public Descriptors.Descriptor
  getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_FunctionMessage_descriptor;
  }

  public BoyimProto$FunctionMessage getDefaultInstanceForType() {
    return BoyimProto$FunctionMessage.getDefaultInstance();
  }

  public BoyimProto$FunctionMessage build() {
    BoyimProto$FunctionMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Values are copied whether or not their bit is set, and the presence bits are carried over one
   * by one. For example, bitField0_ 0b1010 (session id and function set) gives the result bits
   * 0b1010, so its hasHeader and hasSeqId return false. No required-field check is made here.
   */
  public BoyimProto$FunctionMessage buildPartial() {
    BoyimProto$FunctionMessage result = new BoyimProto$FunctionMessage(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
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
    result.seqId_ = seqId_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.function_ = function_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Only another FunctionMessage takes the typed field-by-field path; any other Message goes
   * through the superclass merge.
   */
  public BoyimProto$FunctionMessage$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto$FunctionMessage) {
      return mergeFrom((BoyimProto$FunctionMessage)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merging the default instance is a no-op. The header is merged field by field, while the
   * strings take other's raw String or ByteString without decoding it. Only fields present in
   * other overwrite this builder's values, and unknown fields are appended.
   */
  public BoyimProto$FunctionMessage$Builder mergeFrom(BoyimProto$FunctionMessage other) {
    if (other == BoyimProto$FunctionMessage.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasSessionId()) {
      bitField0_ |= 0x00000002;
      sessionId_ = other.sessionId_;
      onChanged();
    }
    if (other.hasSeqId()) {
      setSeqId(other.getSeqId());
    }
    if (other.hasFunction()) {
      bitField0_ |= 0x00000008;
      function_ = other.function_;
      onChanged();
    }
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * All four fields must be present and the header itself initialized; build() uses this result on
   * the built message to decide whether to throw.
   */
  public final boolean isInitialized() {
    if (!hasHeader()) {

      return false;
    }
    if (!hasSessionId()) {

      return false;
    }
    if (!hasSeqId()) {

      return false;
    }
    if (!hasFunction()) {

      return false;
    }
    if (!getHeader().isInitialized()) {

      return false;
    }
    return true;
  }

  /**
   * If parsing fails partway, the finally block still merges the fields read before the error, and
   * then the exception propagates. The builder can therefore hold a partial message after a throw.
   */
  public BoyimProto$FunctionMessage$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto$FunctionMessage parsedMessage = null;
    try {
      parsedMessage = (BoyimProto$FunctionMessage) BoyimProto$FunctionMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto$FunctionMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
}
