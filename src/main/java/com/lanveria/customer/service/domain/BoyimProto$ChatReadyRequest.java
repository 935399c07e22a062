/*
 * Represents a readiness request in protobuf binary form, with a BoyimProto$Header, a session id
 * and a client-info string, all three required. PARSER feeds the stream constructor, which records
 * each field it reads as a bit in bitField0_ and keeps unrecognized fields for re-emission.
 * isInitialized demands all three bits plus a valid header, so the non-partial parseFrom overloads
 * reject input that is missing any of them. writeTo and getSerializedSize walk the same bits in
 * field-number order. The two string fields switch lazily between String and ByteString forms in
 * their getters.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ChatReadyRequest wire message (BoyimProto); its builder is BoyimProto$ChatReadyRequest$Builder.
 */
public final class BoyimProto$ChatReadyRequest extends GeneratedMessage implements BoyimProto$ChatReadyRequestOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$ChatReadyRequest defaultInstance;
  public static final Parser<BoyimProto$ChatReadyRequest> PARSER = new AbstractParser<BoyimProto$ChatReadyRequest>() {
    public BoyimProto$ChatReadyRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$ChatReadyRequest(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 1 header, 2 sessionId, 4 clientInfo.
   */
  int bitField0_;
  BoyimProto$Header header_;
  Object sessionId_;
  /**
   * Holds a String or a ByteString, like sessionId_; getClientInfo and getClientInfoBytes swap the
   * stored form as a cache.
   */
  Object clientInfo_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$ChatReadyRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Leaves the fields null for the static block, which fills them with initFields right after.
   */
  private BoyimProto$ChatReadyRequest(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private BoyimProto$ChatReadyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Gives the fields their defaults first, so missing ones read as empty strings and the default
    // header rather than null.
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
          // Tag 10 is field 1 length-delimited ((1 << 3) | 2); a repeated header occurrence is
          // merged into the one already read.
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
          // Tag 26 is field 3 length-delimited; a later occurrence replaces an earlier one, as
          // with the session id.
          case 26: {
            bitField0_ |= 4;
            clientInfo_ = input.readBytes();
            break;
          }
          default: {
            // Unknown tags are stored in unknownFields; a false return, given for an end-group
            // tag, ends the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception so callers can see the fields read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so the unfinished message carries the unknown fields seen so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$ChatReadyRequest getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$ChatReadyRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ChatReadyRequest.class, BoyimProto$ChatReadyRequest$Builder.class);
  }

  @Override
  public Parser<BoyimProto$ChatReadyRequest> getParserForType() {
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

  public boolean hasClientInfo() {
    return (bitField0_ & 4) == 4;
  }

  /**
   * Decodes stored bytes as UTF-8 on demand and caches the String only for valid UTF-8, so
   * malformed bytes are decoded again on each call and getClientInfoBytes keeps returning them
   * unchanged.
   */
  public String getClientInfo() {
    Object ref = clientInfo_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      clientInfo_ = s;
    }
    return s;
  }

  /**
   * Encodes a stored String once and keeps the bytes, which writeTo and getSerializedSize both
   * use.
   */
  public ByteString getClientInfoBytes() {
    Object ref = clientInfo_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      clientInfo_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    sessionId_ = "";
    clientInfo_ = "";
  }

  /**
   * Checks run in the order header, session id, client info, then the header's own fields; the
   * first failure is stored as 0 and returned on later calls.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Checks presence, not value: an explicitly set default session id passes, while a missing one
    // fails even though getSessionId would still return a default.
    if (!hasHeader()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSessionId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasClientInfo()) {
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
    // Fills the memoized sizes before writing, including the header size that writeMessage uses as
    // its length prefix.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeBytes(3, getClientInfoBytes());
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
      // Client info of 20 bytes adds 1 tag byte, 1 length byte and 20 payload bytes, 22 in all.
      size += CodedOutputStream.computeBytesSize(3, getClientInfoBytes());
    }
    // Unknown fields from parsing are counted so the size matches what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$ChatReadyRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ChatReadyRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ChatReadyRequest parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$ChatReadyRequest$Builder newBuilder() {
    return new BoyimProto$ChatReadyRequest$Builder();
  }

  public static BoyimProto$ChatReadyRequest$Builder newBuilder(BoyimProto$ChatReadyRequest prototype) {
    // Starts a fresh builder and merges the prototype into it.
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$ChatReadyRequest$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$ChatReadyRequest$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$ChatReadyRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The default instance has no presence bits, so isInitialized on it returns false.
    defaultInstance = new BoyimProto$ChatReadyRequest(true);
    defaultInstance.initFields();
  }
}
