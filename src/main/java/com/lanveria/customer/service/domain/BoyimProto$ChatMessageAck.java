/*
 * Represents an acknowledgement in protobuf binary form, carrying a required BoyimProto$Header, a
 * required session id and a list of 64-bit sequence ids. PARSER feeds the stream constructor,
 * which sets presence bits for the header and session id. It collects sequence ids into a list
 * that is made unmodifiable once parsing ends. isInitialized requires both the header and the
 * session id, so non-partial parsing of input that lacks either fails. Sequence ids are accepted
 * in both unpacked and packed encodings, but writeTo and getSerializedSize always handle them
 * unpacked, one tag per value.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ChatMessageAck wire message (BoyimProto); its builder is BoyimProto$ChatMessageAck$Builder.
 */
public final class BoyimProto$ChatMessageAck extends GeneratedMessage implements BoyimProto$ChatMessageAckOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$ChatMessageAck defaultInstance;
  public static final Parser<BoyimProto$ChatMessageAck> PARSER = new AbstractParser<BoyimProto$ChatMessageAck>() {
    public BoyimProto$ChatMessageAck parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$ChatMessageAck(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 1 header, 2 sessionId; the sequence id list has no bit and is written whenever
   * it is non-empty.
   */
  int bitField0_;
  BoyimProto$Header header_;
  Object sessionId_;
  /**
   * Starts as the shared empty list from initFields; after parsing it is either that list or an
   * unmodifiable wrapper around a new ArrayList.
   */
  List<Long> seqIds_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$ChatMessageAck(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$ChatMessageAck(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private BoyimProto$ChatMessageAck(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    // Bit 1 of this local records that seqIds_ has been replaced by a fresh ArrayList, since the
    // empty list from initFields cannot be added to.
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
          // the first.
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
          // Tag 24 is field 3 as a single varint; each occurrence appends one value, so duplicates
          // are kept in input order.
          case 24: {
            if ((mutable_bitField0_ & 1) == 0) {
              seqIds_ = new ArrayList<Long>();
              mutable_bitField0_ |= 1;
            }
            seqIds_.add(input.readInt64());
            break;
          }
          case 26: {
            // Tag 26 is field 3 packed: a length varint followed by values back to back, where
            // pushLimit stops reads at that length and popLimit restores the outer limit. For the
            // bytes 26 03 05 AC 02, the loop appends 5 and then 300.
            int limit = input.pushLimit(input.readRawVarint32());
            // A packed field of length 0 allocates nothing and leaves the empty list in place.
            if ((mutable_bitField0_ & 1) == 0 && input.getBytesUntilLimit() > 0) {
              seqIds_ = new ArrayList<Long>();
              mutable_bitField0_ |= 1;
            }
            while (input.getBytesUntilLimit() > 0) {
              seqIds_.add(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          default: {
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
      // Only a list created during parsing is wrapped; otherwise seqIds_ stays the empty list, so
      // callers can never add to what getSeqIdsList returns.
      if ((mutable_bitField0_ & 1) == 1) {
        seqIds_ = Collections.unmodifiableList(seqIds_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$ChatMessageAck getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$ChatMessageAck getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatMessageAck_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ChatMessageAck.class, BoyimProto$ChatMessageAck$Builder.class);
  }

  @Override
  public Parser<BoyimProto$ChatMessageAck> getParserForType() {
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

  public List<Long> getSeqIdsList() {
    return seqIds_;
  }

  public int getSeqIdsCount() {
    return seqIds_.size();
  }

  /**
   * Unboxes the stored Long; an index outside 0 to count-1 throws IndexOutOfBoundsException from
   * the list.
   */
  public long getSeqIds(int index) {
    return seqIds_.get(index);
  }

  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    sessionId_ = "";
    seqIds_ = Collections.emptyList();
  }

  /**
   * Checks run in field order, and the first failure is memoized as 0; a missing header or session
   * id fails even though their getters would return defaults.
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
    if (hasHeader() && !getHeader().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getSessionIdBytes());
    }
    // Every value gets its own tag, so a list read in packed form is written back unpacked.
    for (int i = 0; i < seqIds_.size(); i++) {
      output.writeInt64(3, seqIds_.get(i));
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
    {
      int dataSize = 0;
      for (int i = 0; i < seqIds_.size(); i++) {
        dataSize += CodedOutputStream.computeInt64SizeNoTag(seqIds_.get(i));
      }
      // Each unpacked value costs one tag byte plus its varint: for values 5 and 300, dataSize is
      // 1 + 2 = 3 and size grows by 3 + 2 = 5.
      size += dataSize + 1 * getSeqIdsList().size();
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$ChatMessageAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ChatMessageAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ChatMessageAck parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$ChatMessageAck$Builder newBuilder() {
    return new BoyimProto$ChatMessageAck$Builder();
  }

  public static BoyimProto$ChatMessageAck$Builder newBuilder(BoyimProto$ChatMessageAck prototype) {
    // Starts a fresh builder and merges the prototype's header, session id and sequence ids into
    // it.
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$ChatMessageAck$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$ChatMessageAck$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$ChatMessageAck$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The default instance has neither header nor session id bits set, so its isInitialized
    // returns false.
    defaultInstance = new BoyimProto$ChatMessageAck(true);
    defaultInstance.initFields();
  }
}
