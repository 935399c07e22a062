/*
 * Immutable protobuf message for handing a session over: a Header, a sessionId string and a
 * shiftToFid string, all three marked required in BoyimProto's descriptor. PARSER builds instances
 * from bytes through the stream constructor, and the separate builder builds them through the
 * builder constructor. Presence is tracked in bitField0_ with bits 1, 2 and 4, and these bits
 * drive writeTo, getSerializedSize and isInitialized. Each string field holds either a String or
 * the ByteString read off the wire, and its getters convert between the two lazily, swapping the
 * stored form. Size and validity are cached after first use.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ShiftSession wire message (BoyimProto); its builder is BoyimProto$ShiftSession$Builder.
 */
public final class BoyimProto$ShiftSession extends GeneratedMessage implements BoyimProto$ShiftSessionOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$ShiftSession defaultInstance;
  /**
   * parsePartialFrom skips the required-field checks. AbstractParser's parseFrom overloads run
   * them afterwards and throw when any of the three fields is absent.
   */
  public static final Parser<BoyimProto$ShiftSession> PARSER = new AbstractParser<BoyimProto$ShiftSession>() {
    public BoyimProto$ShiftSession parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$ShiftSession(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * A clear bit means the field is not written and does not count as present, even though a
   * default value is stored.
   */
  int bitField0_;
  BoyimProto$Header header_;
  /**
   * Holds a String after initFields or after getSessionId succeeds, and a ByteString after parsing
   * or after getSessionIdBytes.
   */
  Object sessionId_;
  Object shiftToFid_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$ShiftSession(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$ShiftSession(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private BoyimProto$ShiftSession(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Tags are (field << 3) | wire type. 10, 18 and 26 are fields 1, 2 and 3, all
        // length-delimited (wire type 2); 0 ends the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            BoyimProto$Header$Builder subBuilder = null;
            // A repeated header field is merged into the earlier one rather than replacing it.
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
            // Kept as raw bytes with no UTF-8 check, so invalid bytes parse without error and only
            // show up when getSessionId decodes them.
            sessionId_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 4;
            shiftToFid_ = input.readBytes();
            break;
          }
          default: {
            // Unknown fields are kept for re-serialization; a false return, as for an end-group
            // tag, ends the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Hands the partly parsed message to the caller through the exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on both the success and the failure path, so unknownFields is always assigned.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$ShiftSession getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$ShiftSession getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ShiftSession_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ShiftSession_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ShiftSession.class, BoyimProto$ShiftSession$Builder.class);
  }

  @Override
  public Parser<BoyimProto$ShiftSession> getParserForType() {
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
   * Decodes the stored ByteString on each call until a decode succeeds. The String replaces the
   * bytes only when they are valid UTF-8, so invalid input is decoded again every time and its
   * original bytes stay intact for writeTo.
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
   * The reverse of getSessionId: it encodes a stored String once and keeps the ByteString, which
   * writeTo and getSerializedSize then reuse.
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

  public boolean hasShiftToFid() {
    return (bitField0_ & 4) == 4;
  }

  /**
   * Decodes the target fid the same lazy way as getSessionId.
   */
  public String getShiftToFid() {
    Object ref = shiftToFid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      shiftToFid_ = s;
    }
    return s;
  }

  public ByteString getShiftToFidBytes() {
    Object ref = shiftToFid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      shiftToFid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  /**
   * Sets defaults for a fresh or parsed message; a parsed message keeps them for any field the
   * input lacks.
   */
  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    sessionId_ = "";
    shiftToFid_ = "";
  }

  /**
   * Fails when any of the three required fields is unset, or when the header reports itself
   * uninitialized; the answer is cached in memoizedIsInitialized.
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
    if (!hasShiftToFid()) {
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
    // Computes and caches the size first, because the header is written with its length as a
    // prefix.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      // Writes the bytes form, so the output matches the size that getSerializedSize counted from
      // the same bytes.
      output.writeBytes(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeBytes(3, getShiftToFidBytes());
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
      // For example, a 10-byte sessionId costs 1 tag byte, 1 length byte and 10 data bytes, 12 in
      // all.
      size += CodedOutputStream.computeBytesSize(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getShiftToFidBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$ShiftSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ShiftSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ShiftSession parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$ShiftSession$Builder newBuilder() {
    return new BoyimProto$ShiftSession$Builder();
  }

  public static BoyimProto$ShiftSession$Builder newBuilder(BoyimProto$ShiftSession prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$ShiftSession$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$ShiftSession$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$ShiftSession$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The noInit constructor leaves the fields null, so initFields runs next to give the shared
    // instance its defaults.
    defaultInstance = new BoyimProto$ShiftSession(true);
    defaultInstance.initFields();
  }
}
