/*
 * Holds an immutable header made of a string fid and a 64-bit clock, and converts it to and from
 * the protobuf wire format. PARSER builds instances from a stream through the private parsing
 * constructor. BoyimProto$Header$Builder builds them through the package constructor and then
 * fills fid_, clock_ and bitField0_ directly. Presence bits are 1 for fid and 2 for clock, and
 * writeTo and getSerializedSize emit a field only when its bit is set. No field is required, so
 * isInitialized is always true.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Header wire message (BoyimProto); its builder is BoyimProto$Header$Builder.
 */
public final class BoyimProto$Header extends GeneratedMessage implements BoyimProto$HeaderOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  /**
   * Shared all-default instance, set up by the static block; the builder's mergeFrom skips it by
   * identity.
   */
  private static final BoyimProto$Header defaultInstance;
  public static final Parser<BoyimProto$Header> PARSER = new AbstractParser<BoyimProto$Header>() {
    public BoyimProto$Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$Header(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  int bitField0_;
  /**
   * Either the parsed ByteString or a decoded String; getFid and getFidBytes switch between the
   * two and cache the result.
   */
  Object fid_;
  long clock_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$Header(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$Header(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Tag 10 is field 1 with wire type 2 (length-delimited), tag 16 is field 2 as a varint, and tag
   * 0 ends the input. A later occurrence of either field replaces the earlier value.
   */
  private BoyimProto$Header(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
          case 10: {
            bitField0_ |= 1;
            fid_ = input.readBytes();
            break;
          }
          case 16: {
            bitField0_ |= 2;
            clock_ = input.readInt64();
            break;
          }
          // Unrecognised fields go to the unknown-field set and are written back by writeTo;
          // parsing stops if parseUnknownField returns false on an end-group tag.
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The half-parsed message travels with the exception, so the builder's mergeFrom can merge
      // it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$Header getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$Header getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_Header_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_Header_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$Header.class, BoyimProto$Header$Builder.class);
  }

  @Override
  public Parser<BoyimProto$Header> getParserForType() {
    return PARSER;
  }

  public boolean hasFid() {
    return (bitField0_ & 1) == 1;
  }

  /**
   * Caches the decoded String only for valid UTF-8, so malformed bytes survive a round trip
   * unchanged.
   */
  public String getFid() {
    Object ref = fid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      fid_ = s;
    }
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

  public boolean hasClock() {
    return (bitField0_ & 2) == 2;
  }

  public long getClock() {
    return clock_;
  }

  private void initFields() {
    fid_ = "";
    clock_ = 0L;
  }

  /**
   * With no required fields, the memo only ever holds -1 or 1.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the size first; the result itself is not used here.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeBytes(1, getFidBytes());
    }
    if ((bitField0_ & 2) == 2) {
      output.writeInt64(2, clock_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: fid "ab" and clock 5 cost 1+1+2 for fid (tag, length, bytes) plus 1+1 for clock, so 6
   * bytes before any unknown fields.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getFidBytes());
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeInt64Size(2, clock_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$Header parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$Header parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$Header parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$Header$Builder newBuilder() {
    return new BoyimProto$Header$Builder();
  }

  public static BoyimProto$Header$Builder newBuilder(BoyimProto$Header prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$Header$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$Header$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$Header$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The noInit constructor assigns nothing but unknownFields, so initFields fills the fields
    // afterwards.
    defaultInstance = new BoyimProto$Header(true);
    defaultInstance.initFields();
  }
}
