/*
 * Represents one chat message in protobuf binary form with six optional fields: session id,
 * session type, sequence id, type, message text and a nested BoyimProto$Header. Instances come
 * about in three ways. PARSER runs the stream constructor, which reads tags and records each field
 * it sees as a bit in bitField0_. A BoyimProto$ChatMessage$Builder passes itself to the
 * package-private constructor, and the static block builds the shared default. The has-methods,
 * writeTo and getSerializedSize all read the same presence bits, so a field is serialized only
 * when it was parsed or set. The three text fields are held as either a String or a ByteString,
 * and their getters convert between the two on demand.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ChatMessage wire message (BoyimProto); its builder is BoyimProto$ChatMessage$Builder.
 */
public final class BoyimProto$ChatMessage extends GeneratedMessage implements BoyimProto$ChatMessageOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  /**
   * Shared instance with every field at its default and no presence bits set; created once in the
   * static block and returned by both default-instance getters.
   */
  private static final BoyimProto$ChatMessage defaultInstance;
  /**
   * Every static parseFrom overload goes through this parser, whose parsePartialFrom builds the
   * message with the stream constructor below.
   */
  public static final Parser<BoyimProto$ChatMessage> PARSER = new AbstractParser<BoyimProto$ChatMessage>() {
    public BoyimProto$ChatMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$ChatMessage(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits, one per field in field-number order: 1 sessionId, 2 sessionType, 4 seqId, 8
   * type, 16 msg, 32 header.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString; the string getters replace one form with the other as a
   * cache, and the same holds for type_ and msg_.
   */
  Object sessionId_;
  int sessionType_;
  long seqId_;
  Object type_;
  Object msg_;
  BoyimProto$Header header_;
  /**
   * -1 means not yet computed, 0 means false, 1 means true; isInitialized fills it on its first
   * call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; after that the stored size is returned without
   * recomputing.
   */
  private int memoizedSerializedSize = -1;

  BoyimProto$ChatMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Leaves the fields at Java defaults (null and 0) and sets no presence bits; the static block
   * calls initFields right after.
   */
  private BoyimProto$ChatMessage(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Each tag packs field number and wire type as (number << 3) | type, so 10 is field 1
   * length-delimited, 16 is field 2 varint, 24 is field 3 varint, and 34, 42 and 50 are fields 4
   * to 6 length-delimited.
   */
  private BoyimProto$ChatMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Runs first so fields missing from the input read as empty strings, zeros and the default
    // header instead of null.
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the loop.
          case 0:
            done = true;
            break;
          case 10: {
            bitField0_ |= 1;
            // Keeps the raw bytes; UTF-8 decoding waits until getSessionId is called.
            sessionId_ = input.readBytes();
            break;
          }
          case 16: {
            bitField0_ |= 2;
            sessionType_ = input.readInt32();
            break;
          }
          case 24: {
            bitField0_ |= 4;
            seqId_ = input.readInt64();
            break;
          }
          case 34: {
            bitField0_ |= 8;
            type_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 16;
            msg_ = input.readBytes();
            break;
          }
          case 50: {
            BoyimProto$Header$Builder subBuilder = null;
            // When a header already appeared earlier in the same input, the new one is merged into
            // it field by field instead of replacing it.
            if ((bitField0_ & 32) == 32) {
              subBuilder = header_.toBuilder();
            }
            header_ = input.readMessage(BoyimProto$Header.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(header_);
              header_ = subBuilder.buildPartial();
            }
            bitField0_ |= 32;
            break;
          }
          default: {
            // Unrecognized tags are copied into unknownFields so writeTo can emit them again; a
            // false return, which parseUnknownField gives for an end-group tag, stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can inspect what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Sits in finally so the unknown fields read before an exception are still attached to the
      // unfinished message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$ChatMessage getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$ChatMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatMessage_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ChatMessage.class, BoyimProto$ChatMessage$Builder.class);
  }

  @Override
  public Parser<BoyimProto$ChatMessage> getParserForType() {
    return PARSER;
  }

  public boolean hasSessionId() {
    return (bitField0_ & 1) == 1;
  }

  /**
   * Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid UTF-8, so
   * malformed input is decoded again on each call and getSessionIdBytes still returns the exact
   * original bytes; getType and getMsg follow the same steps.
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
   * Encodes a stored String as UTF-8 once and stores the ByteString in its place, so repeated
   * serialization does not re-encode it.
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

  public boolean hasSessionType() {
    return (bitField0_ & 2) == 2;
  }

  public int getSessionType() {
    return sessionType_;
  }

  public boolean hasSeqId() {
    return (bitField0_ & 4) == 4;
  }

  public long getSeqId() {
    return seqId_;
  }

  public boolean hasType() {
    return (bitField0_ & 8) == 8;
  }

  public String getType() {
    Object ref = type_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      type_ = s;
    }
    return s;
  }

  public ByteString getTypeBytes() {
    Object ref = type_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      type_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasMsg() {
    return (bitField0_ & 16) == 16;
  }

  public String getMsg() {
    Object ref = msg_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      msg_ = s;
    }
    return s;
  }

  public ByteString getMsgBytes() {
    Object ref = msg_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      msg_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasHeader() {
    return (bitField0_ & 32) == 32;
  }

  /**
   * Never null: without a header in the input this returns the default header set by initFields,
   * so use hasHeader to tell the cases apart.
   */
  public BoyimProto$Header getHeader() {
    return header_;
  }

  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    return header_;
  }

  private void initFields() {
    sessionId_ = "";
    sessionType_ = 0;
    seqId_ = 0L;
    type_ = "";
    msg_ = "";
    header_ = BoyimProto$Header.getDefaultInstance();
  }

  /**
   * None of this message's own fields is required, so only a present header that fails its own
   * check makes the result false.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    if (hasHeader() && !getHeader().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and stores the total size first, including the header's size that writeMessage
    // needs for its length prefix.
    getSerializedSize();
    // A field is written whenever its bit is set, even if its value equals the default, and fields
    // go out in field-number order.
    if ((bitField0_ & 1) == 1) {
      output.writeBytes(1, getSessionIdBytes());
    }
    if ((bitField0_ & 2) == 2) {
      output.writeInt32(2, sessionType_);
    }
    if ((bitField0_ & 4) == 4) {
      output.writeInt64(3, seqId_);
    }
    if ((bitField0_ & 8) == 8) {
      output.writeBytes(4, getTypeBytes());
    }
    if ((bitField0_ & 16) == 16) {
      output.writeBytes(5, getMsgBytes());
    }
    if ((bitField0_ & 32) == 32) {
      output.writeMessage(6, header_);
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
      // Counts the tag, the length varint and the payload, so a 5-byte session id adds 1 + 1 + 5 =
      // 7 bytes.
      size += CodedOutputStream.computeBytesSize(1, getSessionIdBytes());
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, sessionType_);
    }
    if ((bitField0_ & 4) == 4) {
      // The value is a varint of 1 to 10 bytes; a seqId of 300 takes 2 bytes plus a 1-byte tag, 3
      // in all.
      size += CodedOutputStream.computeInt64Size(3, seqId_);
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getTypeBytes());
    }
    if ((bitField0_ & 16) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getMsgBytes());
    }
    if ((bitField0_ & 32) == 32) {
      size += CodedOutputStream.computeMessageSize(6, header_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$ChatMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ChatMessage parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$ChatMessage$Builder newBuilder() {
    return new BoyimProto$ChatMessage$Builder();
  }

  public static BoyimProto$ChatMessage$Builder newBuilder(BoyimProto$ChatMessage prototype) {
    // Starts a fresh builder and merges the given message into it.
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$ChatMessage$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$ChatMessage$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$ChatMessage$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // Built with the no-init constructor and then given defaults, so its header field points at
    // BoyimProto$Header's default instance.
    defaultInstance = new BoyimProto$ChatMessage(true);
    defaultInstance.initFields();
  }
}
