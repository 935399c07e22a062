/*
 * Holds one logout message (a header, a session id, a clock value, three service identifiers, an
 * end type and an extra string) and converts it to and from the protobuf wire format. Bytes enter
 * through PARSER or the parseFrom overloads, which run the stream constructor. That constructor
 * decodes each tag into a field and records in bitField0_ which fields were present. Getters read
 * those fields and has-methods test the bits. writeTo and getSerializedSize emit only the fields
 * whose bits are set, then any unknown fields kept from parsing. The instance has no setter
 * methods, so changes go through a builder from newBuilder or toBuilder.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The LogoutMessage wire message (BoyimProto); its builder is BoyimProto$LogoutMessage$Builder.
 */
public final class BoyimProto$LogoutMessage extends GeneratedMessage implements BoyimProto$LogoutMessageOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  /**
   * Shared empty message returned by both default-instance getters; the static block at the end
   * fills it with initFields defaults and leaves every presence bit clear.
   */
  private static final BoyimProto$LogoutMessage defaultInstance;
  /**
   * Each parse builds a new message through the private stream constructor; the AbstractParser
   * parseFrom methods also check isInitialized on the result.
   */
  public static final Parser<BoyimProto$LogoutMessage> PARSER = new AbstractParser<BoyimProto$LogoutMessage>() {
    public BoyimProto$LogoutMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$LogoutMessage(input, extensionRegistry);
    }
  };
  /**
   * Fields the parser did not recognise, kept so writeTo can emit them again after the known
   * fields.
   */
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 1 header, 2 sessionId, 4 clock, 8 serviceGid, 16 serviceSiteId, 32
   * serviceStationId, 64 endType, 128 extra; a field whose bit is clear is neither reported by its
   * has-method nor written.
   */
  int bitField0_;
  BoyimProto$Header header_;
  /**
   * Each string field holds either a String or the raw ByteString read from the wire; the getters
   * convert between the two forms and store the result back here.
   */
  Object sessionId_;
  long clock_;
  Object serviceGid_;
  Object serviceSiteId_;
  Object serviceStationId_;
  int endType_;
  Object extra_;
  /**
   * -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$LogoutMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$LogoutMessage(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tag after tag until end of input (tag 0) or an end-group tag that parseUnknownField
   * refuses.
   */
  private BoyimProto$LogoutMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Defaults are set first, so any field missing from the input reads as an empty string, zero
    // or the default header.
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
          // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. A header seen a second
          // time is merged into the earlier one rather than replacing it, so fields set only in
          // the first occurrence survive.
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
          // Tags 18, 34, 42, 50 and 66 are the length-delimited string fields 2, 4, 5, 6 and 8;
          // the raw bytes are stored unchecked, and UTF-8 decoding waits for the getters.
          case 18: {
            bitField0_ |= 2;
            sessionId_ = input.readBytes();
            break;
          }
          // Tags 24 and 56 are the varint fields 3 and 7; a repeated occurrence overwrites the
          // earlier value.
          case 24: {
            bitField0_ |= 4;
            clock_ = input.readInt64();
            break;
          }
          case 34: {
            bitField0_ |= 8;
            serviceGid_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 16;
            serviceSiteId_ = input.readBytes();
            break;
          }
          case 50: {
            bitField0_ |= 32;
            serviceStationId_ = input.readBytes();
            break;
          }
          case 56: {
            bitField0_ |= 64;
            endType_ = input.readInt32();
            break;
          }
          case 66: {
            bitField0_ |= 128;
            extra_ = input.readBytes();
            break;
          }
          // Unrecognised tags are copied into unknownFields; parseUnknownField returns false on an
          // end-group tag, which ends this message.
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are rewrapped so every failure surfaces as InvalidProtocolBufferException
      // carrying the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$LogoutMessage getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$LogoutMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$LogoutMessage.class, BoyimProto$LogoutMessage$Builder.class);
  }

  @Override
  public Parser<BoyimProto$LogoutMessage> getParserForType() {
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

  /**
   * Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes stay stored as
   * they are, so writeTo emits the original bytes, and each call decodes them again. The other
   * string getters follow the same pattern.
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
   * Encodes a cached String to UTF-8 once and stores the ByteString, which writeTo and
   * getSerializedSize then reuse.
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

  public boolean hasClock() {
    return (bitField0_ & 4) == 4;
  }

  public long getClock() {
    return clock_;
  }

  public boolean hasServiceGid() {
    return (bitField0_ & 8) == 8;
  }

  public String getServiceGid() {
    Object ref = serviceGid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      serviceGid_ = s;
    }
    return s;
  }

  public ByteString getServiceGidBytes() {
    Object ref = serviceGid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      serviceGid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasServiceSiteId() {
    return (bitField0_ & 16) == 16;
  }

  public String getServiceSiteId() {
    Object ref = serviceSiteId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      serviceSiteId_ = s;
    }
    return s;
  }

  public ByteString getServiceSiteIdBytes() {
    Object ref = serviceSiteId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      serviceSiteId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasServiceStationId() {
    return (bitField0_ & 32) == 32;
  }

  public String getServiceStationId() {
    Object ref = serviceStationId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      serviceStationId_ = s;
    }
    return s;
  }

  public ByteString getServiceStationIdBytes() {
    Object ref = serviceStationId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      serviceStationId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasEndType() {
    return (bitField0_ & 64) == 64;
  }

  public int getEndType() {
    return endType_;
  }

  public boolean hasExtra() {
    return (bitField0_ & 128) == 128;
  }

  public String getExtra() {
    Object ref = extra_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      extra_ = s;
    }
    return s;
  }

  public ByteString getExtraBytes() {
    Object ref = extra_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      extra_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  /**
   * Sets defaults without touching bitField0_, so every has-method still returns false afterwards.
   */
  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    sessionId_ = "";
    clock_ = 0L;
    serviceGid_ = "";
    serviceSiteId_ = "";
    serviceStationId_ = "";
    endType_ = 0;
    extra_ = "";
  }

  /**
   * The header is the only required field here. The message counts as initialized only when the
   * header is present and reports itself initialized.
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
    if (hasHeader() && !getHeader().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Called first so this message's size, and through computeMessageSize the header's size, are
    // cached before bytes are written.
    getSerializedSize();
    // Fields go out in field-number order 1 to 8, each only if its presence bit is set.
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeInt64(3, clock_);
    }
    if ((bitField0_ & 8) == 8) {
      output.writeBytes(4, getServiceGidBytes());
    }
    if ((bitField0_ & 16) == 16) {
      output.writeBytes(5, getServiceSiteIdBytes());
    }
    if ((bitField0_ & 32) == 32) {
      output.writeBytes(6, getServiceStationIdBytes());
    }
    if ((bitField0_ & 64) == 64) {
      output.writeInt32(7, endType_);
    }
    if ((bitField0_ & 128) == 128) {
      output.writeBytes(8, getExtraBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Adds the tag plus payload bytes of each present field. Example: clock_ = 0 costs
   * computeInt64Size(3, 0) = 2, one tag byte and one varint byte. A negative endType_ costs 11,
   * because negative int32 values take 10 varint bytes.
   */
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
      size += CodedOutputStream.computeInt64Size(3, clock_);
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getServiceGidBytes());
    }
    if ((bitField0_ & 16) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getServiceSiteIdBytes());
    }
    if ((bitField0_ & 32) == 32) {
      size += CodedOutputStream.computeBytesSize(6, getServiceStationIdBytes());
    }
    if ((bitField0_ & 64) == 64) {
      size += CodedOutputStream.computeInt32Size(7, endType_);
    }
    if ((bitField0_ & 128) == 128) {
      size += CodedOutputStream.computeBytesSize(8, getExtraBytes());
    }
    size += getUnknownFields().getSerializedSize();
    // Cached without invalidation; the cache relies on the field values staying fixed after
    // construction.
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$LogoutMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$LogoutMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$LogoutMessage parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$LogoutMessage$Builder newBuilder() {
    return new BoyimProto$LogoutMessage$Builder();
  }

  /**
   * Copies the prototype into a fresh builder with mergeFrom; toBuilder uses this to start from
   * the current values.
   */
  public static BoyimProto$LogoutMessage$Builder newBuilder(BoyimProto$LogoutMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$LogoutMessage$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$LogoutMessage$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$LogoutMessage$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The noInit constructor skips parsing and leaves fields null or zero, so initFields must
    // follow to give the default instance empty strings and the default header.
    defaultInstance = new BoyimProto$LogoutMessage(true);
    defaultInstance.initFields();
  }
}
