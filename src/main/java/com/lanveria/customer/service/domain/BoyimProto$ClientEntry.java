/*
 * Holds an immutable record of a string client identifier and a 64-bit start clock value, and
 * converts it to and from protocol buffer wire bytes. PARSER feeds input into the stream
 * constructor, which reads tags, records each known field in bitField0_ and keeps every other
 * field in unknownFields. writeTo and getSerializedSize emit only the fields whose presence bit is
 * set, then the unknown fields. isInitialized succeeds only when both fields are present, and
 * changes go through a separate builder obtained from newBuilder or toBuilder.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ClientEntry wire message (BoyimProto); its builder is BoyimProto$ClientEntry$Builder.
 */
public final class BoyimProto$ClientEntry extends GeneratedMessage implements BoyimProto$ClientEntryOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$ClientEntry defaultInstance;
  /**
   * parsePartialFrom returns whatever the stream held, even when fields are absent; the library's
   * parseFrom wrappers that call it also check isInitialized and reject a message lacking either
   * field.
   */
  public static final Parser<BoyimProto$ClientEntry> PARSER = new AbstractParser<BoyimProto$ClientEntry>() {
    public BoyimProto$ClientEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$ClientEntry(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 1 means clientFid_ was set and 2 means startClock_ was set; the has methods and
   * serialization read only these bits, not the field values.
   */
  int bitField0_;
  /**
   * Holds either a String or the raw ByteString read from the wire, and the two accessors below
   * swap between the forms.
   */
  Object clientFid_;
  long startClock_;
  /**
   * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$ClientEntry(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Builds the default instance with fields left at Java defaults; the static block must call
   * initFields right after, or clientFid_ stays null and getClientFid fails on it.
   */
  private BoyimProto$ClientEntry(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Each tag is the field number shifted left three bits plus the wire type, so 10 is field 1
   * length-delimited and 16 is field 2 varint; readTag returns 0 at end of input.
   */
  private BoyimProto$ClientEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            clientFid_ = input.readBytes();
            break;
          }
          case 16: {
            bitField0_ |= 2;
            startClock_ = input.readInt64();
            break;
          }
          default: {
            // Unrecognised fields are kept so they are written back out unchanged;
            // parseUnknownField returns false on an end-group tag, which also ends the loop.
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
      // Runs even when parsing fails, so the unfinished message attached to the exception still
      // carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$ClientEntry getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$ClientEntry getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ClientEntry.class, BoyimProto$ClientEntry$Builder.class);
  }

  @Override
  public Parser<BoyimProto$ClientEntry> getParserForType() {
    return PARSER;
  }

  public boolean hasClientFid() {
    return (bitField0_ & 1) == 1;
  }

  /**
   * Decodes the bytes and caches the String only when they are valid UTF-8; otherwise each call
   * decodes again and getClientFidBytes still returns the original bytes for writing.
   */
  public String getClientFid() {
    Object ref = clientFid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      clientFid_ = s;
    }
    return s;
  }

  /**
   * Encodes a String once and caches the ByteString, so repeated size computation and writing
   * reuse the same bytes.
   */
  public ByteString getClientFidBytes() {
    Object ref = clientFid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      clientFid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasStartClock() {
    return (bitField0_ & 2) == 2;
  }

  public long getStartClock() {
    return startClock_;
  }

  private void initFields() {
    clientFid_ = "";
    startClock_ = 0L;
  }

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    if (!hasClientFid()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasStartClock()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeBytes(1, getClientFidBytes());
    }
    if ((bitField0_ & 2) == 2) {
      output.writeInt64(2, startClock_);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Each present field adds its tag plus its encoding: a clientFid of "abc" adds 1 tag byte, 1
    // length byte and 3 data bytes, 5 in all, and a startClock of 300 adds 1 tag byte and 2 varint
    // bytes, 3 in all, giving 8 before unknown fields; a negative clock takes ten varint bytes.
    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getClientFidBytes());
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeInt64Size(2, startClock_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$ClientEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ClientEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ClientEntry parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$ClientEntry$Builder newBuilder() {
    return new BoyimProto$ClientEntry$Builder();
  }

  public static BoyimProto$ClientEntry$Builder newBuilder(BoyimProto$ClientEntry prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$ClientEntry$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$ClientEntry$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$ClientEntry$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    defaultInstance = new BoyimProto$ClientEntry(true);
    defaultInstance.initFields();
  }
}
