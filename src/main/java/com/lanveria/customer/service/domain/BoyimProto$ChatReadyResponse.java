/*
 * Represents a readiness response in protobuf binary form, with a BoyimProto$Header, a session id,
 * an integer code and an optional service-info string. PARSER drives the stream constructor, which
 * sets a bit in bitField0_ for each field it reads and collects unrecognized ones. Builders and
 * the static default instance are the other ways to get an instance. isInitialized requires the
 * header, session id and code, so the non-partial parseFrom overloads fail when any of them is
 * absent, while service info may be missing. writeTo and getSerializedSize emit only the fields
 * whose bits are set, followed by unknown fields.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ChatReadyResponse wire message (BoyimProto); its builder is BoyimProto$ChatReadyResponse$Builder.
 */
public final class BoyimProto$ChatReadyResponse extends GeneratedMessage implements BoyimProto$ChatReadyResponseOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$ChatReadyResponse defaultInstance;
  public static final Parser<BoyimProto$ChatReadyResponse> PARSER = new AbstractParser<BoyimProto$ChatReadyResponse>() {
    public BoyimProto$ChatReadyResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$ChatReadyResponse(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 1 header, 2 sessionId, 4 code, 8 serviceInfo.
   */
  int bitField0_;
  BoyimProto$Header header_;
  Object sessionId_;
  /**
   * A plain int32 whose presence is tracked by bit 4, so a zero value and a missing code look the
   * same here.
   */
  int code_;
  /**
   * Stored as a String or a ByteString and swapped by getServiceInfo and getServiceInfoBytes as a
   * cache.
   */
  Object serviceInfo_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$ChatReadyResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$ChatReadyResponse(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private BoyimProto$ChatReadyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Sets defaults first, so an absent code reads as 0 and absent strings as empty strings rather
    // than null.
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
          // Tag 10 is field 1 length-delimited; a second header in the same input is merged into
          // the first instead of replacing it.
          case 10: {
            BoyimProto$Header$Builder subBuilder = null;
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
          // Tag 24 is field 3 as a varint; a later occurrence overwrites an earlier code.
          case 24: {
            bitField0_ |= 4;
            code_ = input.readInt32();
            break;
          }
          // Tag 34 is field 4 length-delimited; the bytes are kept raw until getServiceInfo
          // decodes them.
          case 34: {
            bitField0_ |= 8;
            serviceInfo_ = input.readBytes();
            break;
          }
          default: {
            // Unknown tags go into unknownFields for re-emission; a false return, given for an
            // end-group tag, stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can inspect the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs in finally so unknown fields gathered before an exception stay with the unfinished
      // message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$ChatReadyResponse getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$ChatReadyResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ChatReadyResponse.class, BoyimProto$ChatReadyResponse$Builder.class);
  }

  @Override
  public Parser<BoyimProto$ChatReadyResponse> getParserForType() {
    return PARSER;
  }

  public boolean hasHeader() {
    return (bitField0_ & 1) == 1;
  }

  public BoyimProto$Header getHeader() {
    return header_;
  }

  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    return header_;
  }

  public boolean hasSessionId() {
    return (bitField0_ & 2) == 2;
  }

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

  public boolean hasCode() {
    return (bitField0_ & 4) == 4;
  }

  /**
   * Returns 0 both when no code was received and when 0 was sent; hasCode separates the two cases.
   */
  public int getCode() {
    return code_;
  }

  public boolean hasServiceInfo() {
    return (bitField0_ & 8) == 8;
  }

  /**
   * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid, so
   * malformed bytes survive unchanged for getServiceInfoBytes.
   */
  public String getServiceInfo() {
    Object ref = serviceInfo_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      serviceInfo_ = s;
    }
    return s;
  }

  /**
   * Encodes a stored String once and keeps the bytes for later serialization.
   */
  public ByteString getServiceInfoBytes() {
    Object ref = serviceInfo_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      serviceInfo_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    sessionId_ = "";
    code_ = 0;
    serviceInfo_ = "";
  }

  /**
   * Required checks run in the order header, session id, code, then the nested header; service
   * info is not checked, so its absence never makes the message uninitialized.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    if (!hasHeader()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSessionId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (hasHeader() && !getHeader().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the memoized sizes first, including the header size that writeMessage needs for its
    // length prefix.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      // Written as a varint: code 0 takes 1 byte after the tag, while a negative code is
      // sign-extended to 10 bytes.
      output.writeInt32(3, code_);
    }
    if ((bitField0_ & 8) == 8) {
      output.writeBytes(4, getServiceInfoBytes());
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeMessageSize(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      // Matches writeTo: code 3 adds 1 + 1 = 2 bytes, and code -1 adds 1 + 10 = 11.
      size += CodedOutputStream.computeInt32Size(3, code_);
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getServiceInfoBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$ChatReadyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ChatReadyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ChatReadyResponse parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$ChatReadyResponse$Builder newBuilder() {
    return new BoyimProto$ChatReadyResponse$Builder();
  }

  public static BoyimProto$ChatReadyResponse$Builder newBuilder(BoyimProto$ChatReadyResponse prototype) {
    // Starts a fresh builder and merges the prototype into it.
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$ChatReadyResponse$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$ChatReadyResponse$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$ChatReadyResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The default instance has no bits set, so isInitialized on it returns false and getCode
    // returns 0.
    defaultInstance = new BoyimProto$ChatReadyResponse(true);
    defaultInstance.initFields();
  }
}
