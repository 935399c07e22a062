/*
 * Holds an immutable end-of-session record: a nested header, four string identifiers and six
 * optional integer codes, serialized as protocol buffer fields 1 to 11. The stream constructor
 * reached through PARSER sets one bit in bitField0_ per field read, merges a repeated header
 * instead of replacing it, and keeps unrecognised fields in unknownFields. isInitialized requires
 * the header and all four strings, and the header must itself be initialized; the integers may be
 * absent. Serialization walks the same presence bits in field-number order, with the total size
 * memoized by getSerializedSize.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The EndSession wire message (BoyimProto); its builder is BoyimProto$EndSession$Builder.
 */
public final class BoyimProto$EndSession extends GeneratedMessage implements BoyimProto$EndSessionOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$EndSession defaultInstance;
  public static final Parser<BoyimProto$EndSession> PARSER = new AbstractParser<BoyimProto$EndSession>() {
    public BoyimProto$EndSession parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$EndSession(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits, one per field in field-number order: 1 header, 2 sessionId, 4 clientGid, 8
   * clientSiteId, 16 clientStationId, then 32 through 1024 for archiveClass, archiveCategory,
   * sessionUpgraded, sessionInvalid, endType and sessionType.
   */
  int bitField0_;
  BoyimProto$Header header_;
  /**
   * Each of the four string fields holds either a String or the raw ByteString from the wire, and
   * its paired accessors convert and cache between the two forms.
   */
  Object sessionId_;
  Object clientGid_;
  Object clientSiteId_;
  Object clientStationId_;
  int archiveClass_;
  int archiveCategory_;
  int sessionUpgraded_;
  int sessionInvalid_;
  int endType_;
  int sessionType_;
  /**
   * Cached isInitialized result: -1 not yet computed, 0 false, 1 true; the check is recursive into
   * the header, so caching avoids walking it again.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$EndSession(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Builds the default instance with Java default values; the static block must call initFields
   * next, or header_ and the string fields stay null and their getters fail.
   */
  private BoyimProto$EndSession(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * initFields runs first so that fields absent from the input read as an empty header, empty
   * strings and zeros rather than null.
   */
  private BoyimProto$EndSession(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Tags are the field number shifted left three bits plus the wire type: 10, 18, 26, 34 and
        // 42 are fields 1 to 5 length-delimited, and 48 through 88 are fields 6 to 11 as varints,
        // for example 88 is 11 times 8.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            BoyimProto$Header$Builder subBuilder = null;
            // When a header has already been read, the new one is merged into a copy of the old
            // one, so scalar values from the later occurrence win while fields it lacks keep their
            // earlier values.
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
          case 26: {
            bitField0_ |= 4;
            clientGid_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 8;
            clientSiteId_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 16;
            clientStationId_ = input.readBytes();
            break;
          }
          case 48: {
            // The integer fields are read as int32 varints; a negative value arrives as ten bytes
            // and is truncated back to the original int.
            bitField0_ |= 32;
            archiveClass_ = input.readInt32();
            break;
          }
          case 56: {
            bitField0_ |= 64;
            archiveCategory_ = input.readInt32();
            break;
          }
          case 64: {
            bitField0_ |= 128;
            sessionUpgraded_ = input.readInt32();
            break;
          }
          case 72: {
            bitField0_ |= 256;
            sessionInvalid_ = input.readInt32();
            break;
          }
          case 80: {
            bitField0_ |= 512;
            endType_ = input.readInt32();
            break;
          }
          case 88: {
            bitField0_ |= 1024;
            sessionType_ = input.readInt32();
            break;
          }
          default: {
            // Fields with unknown numbers are kept for re-serialization; a false return from
            // parseUnknownField means an end-group tag and stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly built message so a caller catching the exception can still inspect
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so unknownFields is always assigned once before the
      // constructor exits.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$EndSession getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$EndSession getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_EndSession_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_EndSession_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$EndSession.class, BoyimProto$EndSession$Builder.class);
  }

  @Override
  public Parser<BoyimProto$EndSession> getParserForType() {
    return PARSER;
  }

  public boolean hasHeader() {
    return (bitField0_ & 1) == 1;
  }

  /**
   * When the header was never set this returns the empty default header from initFields, never
   * null; use hasHeader to tell the cases apart.
   */
  public BoyimProto$Header getHeader() {
    return header_;
  }

  /**
   * Returns the same immutable header instance as getHeader.
   */
  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    return header_;
  }

  public boolean hasSessionId() {
    return (bitField0_ & 2) == 2;
  }

  /**
   * Decodes the stored bytes and replaces them with the String only when they are valid UTF-8;
   * invalid bytes are decoded again on every call and kept as bytes for writing.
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
   * Caches the UTF-8 encoding so repeated calls from getSerializedSize and writeTo reuse one
   * ByteString.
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

  public boolean hasClientGid() {
    return (bitField0_ & 4) == 4;
  }

  /**
   * Same lazy conversion as getSessionId, applied to clientGid_.
   */
  public String getClientGid() {
    Object ref = clientGid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      clientGid_ = s;
    }
    return s;
  }

  public ByteString getClientGidBytes() {
    Object ref = clientGid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      clientGid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasClientSiteId() {
    return (bitField0_ & 8) == 8;
  }

  public String getClientSiteId() {
    Object ref = clientSiteId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      clientSiteId_ = s;
    }
    return s;
  }

  public ByteString getClientSiteIdBytes() {
    Object ref = clientSiteId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      clientSiteId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasClientStationId() {
    return (bitField0_ & 16) == 16;
  }

  public String getClientStationId() {
    Object ref = clientStationId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      clientStationId_ = s;
    }
    return s;
  }

  public ByteString getClientStationIdBytes() {
    Object ref = clientStationId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      clientStationId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasArchiveClass() {
    return (bitField0_ & 32) == 32;
  }

  public int getArchiveClass() {
    return archiveClass_;
  }

  public boolean hasArchiveCategory() {
    return (bitField0_ & 64) == 64;
  }

  public int getArchiveCategory() {
    return archiveCategory_;
  }

  public boolean hasSessionUpgraded() {
    return (bitField0_ & 128) == 128;
  }

  public int getSessionUpgraded() {
    return sessionUpgraded_;
  }

  public boolean hasSessionInvalid() {
    return (bitField0_ & 256) == 256;
  }

  public int getSessionInvalid() {
    return sessionInvalid_;
  }

  public boolean hasEndType() {
    return (bitField0_ & 512) == 512;
  }

  public int getEndType() {
    return endType_;
  }

  public boolean hasSessionType() {
    return (bitField0_ & 1024) == 1024;
  }

  public int getSessionType() {
    return sessionType_;
  }

  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    sessionId_ = "";
    clientGid_ = "";
    clientSiteId_ = "";
    clientStationId_ = "";
    archiveClass_ = 0;
    archiveCategory_ = 0;
    sessionUpgraded_ = 0;
    sessionInvalid_ = 0;
    endType_ = 0;
    sessionType_ = 0;
  }

  /**
   * Checks only presence for the five message and string fields; an integer field left unset never
   * makes the message uninitialized.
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
    if (!hasClientGid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasClientSiteId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasClientStationId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Recurses into the header, so a header missing its own required fields makes this message
    // uninitialized as well.
    if (hasHeader() && !getHeader().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and memoizes the sizes first; writeMessage prefixes the header with its length,
    // which comes from the header's own memoized size.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      // Writes fields in ascending field number, matching the parser's tag order, each only when
      // its presence bit is set.
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeBytes(3, getClientGidBytes());
    }
    if ((bitField0_ & 8) == 8) {
      output.writeBytes(4, getClientSiteIdBytes());
    }
    if ((bitField0_ & 16) == 16) {
      output.writeBytes(5, getClientStationIdBytes());
    }
    if ((bitField0_ & 32) == 32) {
      output.writeInt32(6, archiveClass_);
    }
    if ((bitField0_ & 64) == 64) {
      output.writeInt32(7, archiveCategory_);
    }
    if ((bitField0_ & 128) == 128) {
      output.writeInt32(8, sessionUpgraded_);
    }
    if ((bitField0_ & 256) == 256) {
      output.writeInt32(9, sessionInvalid_);
    }
    if ((bitField0_ & 512) == 512) {
      output.writeInt32(10, endType_);
    }
    if ((bitField0_ & 1024) == 1024) {
      output.writeInt32(11, sessionType_);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Example: a sessionId of "s1" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all; an
    // endType of 3 adds 2 bytes, while an endType of -1 adds 11 because negative int32 values are
    // sign-extended to ten varint bytes.
    size = 0;
    if ((bitField0_ & 1) == 1) {
      // The header contributes its tag, a varint length prefix and its own serialized size.
      size += CodedOutputStream.computeMessageSize(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getClientGidBytes());
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getClientSiteIdBytes());
    }
    if ((bitField0_ & 16) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getClientStationIdBytes());
    }
    if ((bitField0_ & 32) == 32) {
      size += CodedOutputStream.computeInt32Size(6, archiveClass_);
    }
    if ((bitField0_ & 64) == 64) {
      size += CodedOutputStream.computeInt32Size(7, archiveCategory_);
    }
    if ((bitField0_ & 128) == 128) {
      size += CodedOutputStream.computeInt32Size(8, sessionUpgraded_);
    }
    if ((bitField0_ & 256) == 256) {
      size += CodedOutputStream.computeInt32Size(9, sessionInvalid_);
    }
    if ((bitField0_ & 512) == 512) {
      size += CodedOutputStream.computeInt32Size(10, endType_);
    }
    if ((bitField0_ & 1024) == 1024) {
      size += CodedOutputStream.computeInt32Size(11, sessionType_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$EndSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$EndSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$EndSession parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$EndSession$Builder newBuilder() {
    return new BoyimProto$EndSession$Builder();
  }

  /**
   * Copies the prototype's set fields into a new builder, so changing the builder leaves the
   * prototype unchanged.
   */
  public static BoyimProto$EndSession$Builder newBuilder(BoyimProto$EndSession prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$EndSession$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$EndSession$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$EndSession$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // Assigned here at the end of class initialization, after PARSER, so getDefaultInstance
    // returns a fully initialized instance with every presence bit clear.
    defaultInstance = new BoyimProto$EndSession(true);
    defaultInstance.initFields();
  }
}
