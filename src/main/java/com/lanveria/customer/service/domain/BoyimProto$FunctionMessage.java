/*
 * Holds an immutable message carrying a nested header, a session identifier string, a 64-bit
 * sequence number and a function string, and converts it to and from protocol buffer wire bytes.
 * Parsing flows from PARSER into the stream constructor, which marks each field read in
 * bitField0_, merges repeated headers and preserves unrecognised fields in unknownFields.
 * isInitialized requires all four fields, with the header itself initialized. writeTo first calls
 * getSerializedSize so the memoized sizes exist, then writes each present field in number order
 * followed by the unknown fields.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The FunctionMessage wire message (BoyimProto); its builder is BoyimProto$FunctionMessage$Builder.
 */
public final class BoyimProto$FunctionMessage extends GeneratedMessage implements BoyimProto$FunctionMessageOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$FunctionMessage defaultInstance;
  public static final Parser<BoyimProto$FunctionMessage> PARSER = new AbstractParser<BoyimProto$FunctionMessage>() {
    public BoyimProto$FunctionMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$FunctionMessage(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 1 header, 2 sessionId, 4 seqId, 8 function; serialization and the has methods
   * consult only these bits.
   */
  int bitField0_;
  BoyimProto$Header header_;
  Object sessionId_;
  long seqId_;
  /**
   * Like sessionId_, holds a String or a raw ByteString and is converted lazily by its accessors.
   */
  Object function_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$FunctionMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for the default instance; initFields must follow in the static block, otherwise
   * header_, sessionId_ and function_ remain null.
   */
  private BoyimProto$FunctionMessage(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private BoyimProto$FunctionMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Tag 10 is field 1 length-delimited, 18 field 2 length-delimited, 24 field 3 varint and
        // 34 field 4 length-delimited, each computed as field number times 8 plus the wire type.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            BoyimProto$Header$Builder subBuilder = null;
            // A second header occurrence is merged into the first rather than replacing it,
            // following the protocol buffer rule for embedded messages.
            if ((bitField0_ & 1) == 1) {
              subBuilder = header_.toBuilder();
            }
            header_ = input.readMessage(BoyimProto$Header.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(header_);
              header_ = subBuilder.buildPartial();
            }
            bitField0_ |= 1;
            break;
          }
          case 18: {
            bitField0_ |= 2;
            sessionId_ = input.readBytes();
            break;
          }
          case 24: {
            bitField0_ |= 4;
            // Read as a signed int64 varint, so negative sequence numbers round-trip but take ten
            // bytes on the wire.
            seqId_ = input.readInt64();
            break;
          }
          case 34: {
            bitField0_ |= 8;
            function_ = input.readBytes();
            break;
          }
          default: {
            // Unrecognised fields go into unknownFields and are written back by writeTo; a false
            // return means an end-group tag and ends the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing throws, so the unfinished message attached to the exception has its
      // unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$FunctionMessage getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$FunctionMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_FunctionMessage_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_FunctionMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$FunctionMessage.class, BoyimProto$FunctionMessage$Builder.class);
  }

  @Override
  public Parser<BoyimProto$FunctionMessage> getParserForType() {
    return PARSER;
  }

  public boolean hasHeader() {
    return (bitField0_ & 1) == 1;
  }

  /**
   * Returns the empty default header from initFields when none was read, so callers must use
   * hasHeader rather than a null check.
   */
  public BoyimProto$Header getHeader() {
    return header_;
  }

  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    return header_;
  }

  public boolean hasSessionId() {
    return (bitField0_ & 2) == 2;
  }

  /**
   * Caches the decoded String only for valid UTF-8 input; invalid bytes are decoded on each call
   * and stay available unchanged through getSessionIdBytes.
   */
  public String getSessionId() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      sessionId_ = s;
    }
    return s;
  }

  public ByteString getSessionIdBytes() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      sessionId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasSeqId() {
    return (bitField0_ & 4) == 4;
  }

  public long getSeqId() {
    return seqId_;
  }

  public boolean hasFunction() {
    return (bitField0_ & 8) == 8;
  }

  /**
   * Same lazy decoding as getSessionId, applied to function_.
   */
  public String getFunction() {
    Object ref = function_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      function_ = s;
    }
    return s;
  }

  /**
   * Caches the UTF-8 encoding so the size pass and the write pass encode the string only once.
   */
  public ByteString getFunctionBytes() {
    Object ref = function_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      function_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    sessionId_ = "";
    seqId_ = 0L;
    function_ = "";
  }

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Each of the four fields must be present; an explicitly set empty string or zero still
    // counts, because only the presence bits are tested.
    if (!hasHeader()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSessionId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSeqId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFunction()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Recursive check so a header lacking its own required fields fails this message too.
    if (hasHeader() && !getHeader().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeInt64(3, seqId_);
    }
    if ((bitField0_ & 8) == 8) {
      output.writeBytes(4, getFunctionBytes());
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Example: a seqId of 1 adds 1 tag byte and 1 varint byte, 2 in all, and a function of "run"
    // adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all; the result is cached in
    // memoizedSerializedSize, which is valid because the field values never change after
    // construction.
    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeMessageSize(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeInt64Size(3, seqId_);
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getFunctionBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$FunctionMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$FunctionMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$FunctionMessage parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$FunctionMessage$Builder newBuilder() {
    return new BoyimProto$FunctionMessage$Builder();
  }

  /**
   * Starts from an empty builder and merges the prototype's set fields into it.
   */
  public static BoyimProto$FunctionMessage$Builder newBuilder(BoyimProto$FunctionMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$FunctionMessage$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$FunctionMessage$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$FunctionMessage$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // Creates the shared default instance with every presence bit clear; getDefaultInstance and
    // getDefaultInstanceForType both return it.
    defaultInstance = new BoyimProto$FunctionMessage(true);
    defaultInstance.initFields();
  }
}
