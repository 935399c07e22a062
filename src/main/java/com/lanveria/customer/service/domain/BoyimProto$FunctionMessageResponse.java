/*
 * Holds an immutable response made of a status code, a session id string and a 64-bit sequence id,
 * and converts it to and from the protobuf wire format. Parsing goes through PARSER to the stream
 * constructor, and building goes through BoyimProto$FunctionMessageResponse$Builder, which uses
 * the package constructor. Each field's presence is one bit of bitField0_ (1 code, 2 sessionId, 4
 * seqId), and the has-methods, writeTo and getSerializedSize all read those bits. isInitialized
 * needs all three bits, so a builder's build call fails unless every field was set.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The FunctionMessageResponse wire message (BoyimProto); its builder is BoyimProto$FunctionMessageResponse$Builder.
 */
public final class BoyimProto$FunctionMessageResponse extends GeneratedMessage implements BoyimProto$FunctionMessageResponseOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  /**
   * Shared empty message with every field at its default, created once in the static block at the
   * end of the class.
   */
  private static final BoyimProto$FunctionMessageResponse defaultInstance;
  public static final Parser<BoyimProto$FunctionMessageResponse> PARSER = new AbstractParser<BoyimProto$FunctionMessageResponse>() {
    public BoyimProto$FunctionMessageResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$FunctionMessageResponse(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  int bitField0_;
  int code_;
  /**
   * Holds either the raw ByteString from parsing or a decoded String; the two getters below
   * convert it on demand and cache the result here.
   */
  Object sessionId_;
  long seqId_;
  /**
   * -1 means not yet computed, 0 means false and 1 means true; caching is sound because the
   * message does not change after construction.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until getSerializedSize first runs; after that the cached size is reused, including
   * by writeTo.
   */
  private int memoizedSerializedSize = -1;

  BoyimProto$FunctionMessageResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$FunctionMessageResponse(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tagged fields until end of input (tag 0) or until parseUnknownField reports an end-group
   * tag. Each tag is the field number shifted left three bits plus the wire type, so 8 is field 1
   * as a varint, 18 is field 2 length-delimited and 24 is field 3 as a varint. A field that
   * appears twice on the wire keeps its later value.
   */
  private BoyimProto$FunctionMessageResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            bitField0_ |= 1;
            code_ = input.readInt32();
            break;
          }
          case 18: {
            bitField0_ |= 2;
            sessionId_ = input.readBytes();
            break;
          }
          case 24: {
            bitField0_ |= 4;
            seqId_ = input.readInt64();
            break;
          }
          // Fields with other numbers are kept in unknownFields so that writeTo can emit them
          // again unchanged.
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this half-read message lets a caller such as a builder's mergeFrom still merge
      // whatever was parsed before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message has a usable unknown-field
      // set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$FunctionMessageResponse getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$FunctionMessageResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$FunctionMessageResponse.class, BoyimProto$FunctionMessageResponse$Builder.class);
  }

  @Override
  public Parser<BoyimProto$FunctionMessageResponse> getParserForType() {
    return PARSER;
  }

  public boolean hasCode() {
    return (bitField0_ & 1) == 1;
  }

  public int getCode() {
    return code_;
  }

  public boolean hasSessionId() {
    return (bitField0_ & 2) == 2;
  }

  /**
   * Decodes the bytes on the first call and caches the String only when they are valid UTF-8;
   * invalid bytes stay as they came, so serializing again does not alter them.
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

  /**
   * Does the reverse conversion: it encodes a cached String once and keeps the ByteString, so
   * repeated serialization does not encode it again.
   */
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

  private void initFields() {
    code_ = 0;
    sessionId_ = "";
    seqId_ = 0L;
  }

  /**
   * Every field is required here: a message missing any of the three presence bits reports false,
   * and the answer is memoized.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    if (!hasCode()) {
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
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills memoizedSerializedSize before writing; the return value is not needed here.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeInt32(1, code_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeInt64(3, seqId_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Adds the tag size plus the value size for each present field. For example, code 150 costs 1
   * tag byte plus 2 varint bytes, while any negative code costs 1 plus 10, because int32 is
   * sign-extended to 64 bits on the wire.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeInt64Size(3, seqId_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$FunctionMessageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$FunctionMessageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$FunctionMessageResponse parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$FunctionMessageResponse$Builder newBuilder() {
    return new BoyimProto$FunctionMessageResponse$Builder();
  }

  /**
   * Copies the prototype's set fields into a fresh builder through mergeFrom.
   */
  public static BoyimProto$FunctionMessageResponse$Builder newBuilder(BoyimProto$FunctionMessageResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$FunctionMessageResponse$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$FunctionMessageResponse$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$FunctionMessageResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The noInit constructor leaves the fields at Java defaults, so initFields must run afterwards
    // to put the empty string into sessionId_.
    defaultInstance = new BoyimProto$FunctionMessageResponse(true);
    defaultInstance.initFields();
  }
}
