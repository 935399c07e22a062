/*
 * Holds an immutable login request made of an embedded BoyimProto$Header plus three optional
 * service fid strings, and converts it to and from the protobuf wire format. Parsing goes through
 * PARSER to the stream constructor, which hands the header bytes to BoyimProto$Header.PARSER.
 * Building goes through BoyimProto$LoginRequest$Builder. Presence bits are 1 for header, 2 for
 * preferredServiceFid, 4 for destServiceFid and 8 for fromServiceFid. The header is the only
 * required field, and isInitialized also checks the header itself, so validation reaches into the
 * nested message.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The LoginRequest wire message (BoyimProto); its builder is BoyimProto$LoginRequest$Builder.
 */
public final class BoyimProto$LoginRequest extends GeneratedMessage implements BoyimProto$LoginRequestOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$LoginRequest defaultInstance;
  public static final Parser<BoyimProto$LoginRequest> PARSER = new AbstractParser<BoyimProto$LoginRequest>() {
    public BoyimProto$LoginRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$LoginRequest(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  int bitField0_;
  /**
   * Never null once initFields or parsing has run: it starts as the Header default instance, so
   * getHeader returns an empty header rather than null when the field is absent.
   */
  BoyimProto$Header header_;
  /**
   * Like the two fields after it, holds a ByteString after parsing or a String after a getter
   * call; the getter pairs below convert and cache it.
   */
  Object preferredServiceFid_;
  Object destServiceFid_;
  Object fromServiceFid_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$LoginRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$LoginRequest(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until end of input: 10 is field 1, the embedded header, and 18, 26 and 34 are
   * fields 2 to 4 as length-delimited strings. A string field that appears twice keeps its later
   * value, but a header that appears twice is merged instead.
   */
  private BoyimProto$LoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            BoyimProto$Header$Builder subBuilder = null;
            // When a header was already read, the new one is merged into it rather than replacing
            // it, so fields set only in the first header survive. For example, a first header with
            // only fid and a second with only clock yield a header holding both.
            if ((bitField0_ & 1) == 1) {
              subBuilder = header_.toBuilder();
            }
            // readMessage reads a length prefix and parses exactly that many bytes with the Header
            // parser.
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
            preferredServiceFid_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 4;
            destServiceFid_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 8;
            fromServiceFid_ = input.readBytes();
            break;
          }
          // Unknown fields are kept so they can be written out again; a false return marks an
          // end-group tag and stops the loop.
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception, so a caller's merge can keep what was
      // read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit path, so even a failed parse leaves a consistent unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$LoginRequest getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$LoginRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$LoginRequest.class, BoyimProto$LoginRequest$Builder.class);
  }

  @Override
  public Parser<BoyimProto$LoginRequest> getParserForType() {
    return PARSER;
  }

  public boolean hasHeader() {
    return (bitField0_ & 1) == 1;
  }

  public BoyimProto$Header getHeader() {
    return header_;
  }

  /**
   * Returns the same object as getHeader, since a built message holds no nested builder.
   */
  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    return header_;
  }

  public boolean hasPreferredServiceFid() {
    return (bitField0_ & 2) == 2;
  }

  /**
   * Decodes on demand and caches only valid UTF-8, keeping malformed bytes intact for
   * serialization; the other two fid getters follow the same rule.
   */
  public String getPreferredServiceFid() {
    Object ref = preferredServiceFid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      preferredServiceFid_ = s;
    }
    return s;
  }

  /**
   * Encodes a cached String once and keeps the bytes, so later writes reuse them.
   */
  public ByteString getPreferredServiceFidBytes() {
    Object ref = preferredServiceFid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      preferredServiceFid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasDestServiceFid() {
    return (bitField0_ & 4) == 4;
  }

  public String getDestServiceFid() {
    Object ref = destServiceFid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      destServiceFid_ = s;
    }
    return s;
  }

  public ByteString getDestServiceFidBytes() {
    Object ref = destServiceFid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      destServiceFid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasFromServiceFid() {
    return (bitField0_ & 8) == 8;
  }

  public String getFromServiceFid() {
    Object ref = fromServiceFid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      fromServiceFid_ = s;
    }
    return s;
  }

  public ByteString getFromServiceFidBytes() {
    Object ref = fromServiceFid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      fromServiceFid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    preferredServiceFid_ = "";
    destServiceFid_ = "";
    fromServiceFid_ = "";
  }

  /**
   * Fails when the header bit is unset or when the header itself reports that it is not
   * initialized. Header has no required fields, so the second test passes for any present header.
   * The outcome is memoized in memoizedIsInitialized.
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
    // Caching the size first matters for field 1, because writing an embedded message needs a
    // length prefix, which comes from the header's own cached size.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getPreferredServiceFidBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeBytes(3, getDestServiceFidBytes());
    }
    if ((bitField0_ & 8) == 8) {
      output.writeBytes(4, getFromServiceFidBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Field 1 counts its tag, a varint length and the header's bytes; a present but empty default
   * header costs 2 bytes, the tag and a zero length.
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
      size += CodedOutputStream.computeBytesSize(2, getPreferredServiceFidBytes());
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getDestServiceFidBytes());
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getFromServiceFidBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$LoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$LoginRequest parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$LoginRequest$Builder newBuilder() {
    return new BoyimProto$LoginRequest$Builder();
  }

  /**
   * Copies every set field of the prototype, including its header, into a new builder.
   */
  public static BoyimProto$LoginRequest$Builder newBuilder(BoyimProto$LoginRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$LoginRequest$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$LoginRequest$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$LoginRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // Running initFields after the noInit constructor puts the Header default instance into
    // header_ and empty strings into the three fid fields.
    defaultInstance = new BoyimProto$LoginRequest(true);
    defaultInstance.initFields();
  }
}
