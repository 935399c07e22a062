/*
 * Holds one service-ready response (a status code, a client id string, a login clock value, a wait
 * count and a list of client entries) and converts it to and from the protobuf wire format. PARSER
 * and the parseFrom overloads feed the stream constructor. That constructor fills the scalar
 * fields, sets their presence bits in bitField0_, and collects repeated client entries into a list
 * that it then makes unmodifiable. writeTo and getSerializedSize emit the present scalars, every
 * list entry and then the unknown fields. Edits go through a builder from newBuilder or toBuilder.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ServiceReadyResponse wire message (BoyimProto); its builder is BoyimProto$ServiceReadyResponse$Builder.
 */
public final class BoyimProto$ServiceReadyResponse extends GeneratedMessage implements BoyimProto$ServiceReadyResponseOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$ServiceReadyResponse defaultInstance;
  public static final Parser<BoyimProto$ServiceReadyResponse> PARSER = new AbstractParser<BoyimProto$ServiceReadyResponse>() {
    public BoyimProto$ServiceReadyResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$ServiceReadyResponse(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 1 code, 2 clientFid, 4 clientLoginClock, 8 waitCount; clientEntries_ has no
   * bit, and an empty list means no entries were sent.
   */
  int bitField0_;
  int code_;
  /**
   * Holds a String or the raw ByteString from the wire; the two clientFid getters convert it on
   * demand and store the result back.
   */
  Object clientFid_;
  long clientLoginClock_;
  int waitCount_;
  /**
   * Either the shared empty list from initFields or the parsed list wrapped as unmodifiable.
   */
  List<BoyimProto$ClientEntry> clientEntries_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$ServiceReadyResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$ServiceReadyResponse(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private BoyimProto$ServiceReadyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    // Bit 1 records whether this parse has already replaced the shared empty list with its own
    // ArrayList.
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
          // Tags 8, 24 and 32 are the varint fields 1, 3 and 4, as (field << 3) | 0; tag 18 is the
          // length-delimited string field 2.
          case 8: {
            bitField0_ |= 1;
            code_ = input.readInt32();
            break;
          }
          case 18: {
            bitField0_ |= 2;
            clientFid_ = input.readBytes();
            break;
          }
          case 24: {
            bitField0_ |= 4;
            clientLoginClock_ = input.readInt64();
            break;
          }
          case 32: {
            bitField0_ |= 8;
            waitCount_ = input.readInt32();
            break;
          }
          // Tag 42 is field 5, length-delimited: (5 << 3) | 2. The first entry swaps the immutable
          // empty list for a new ArrayList, because adding to Collections.emptyList() throws.
          // Later entries are appended in wire order.
          case 42: {
            if ((mutable_bitField0_ & 1) == 0) {
              clientEntries_ = new ArrayList<BoyimProto$ClientEntry>();
              mutable_bitField0_ |= 1;
            }
            clientEntries_.add(input.readMessage(BoyimProto$ClientEntry.PARSER, extensionRegistry));
            break;
          }
          // Unrecognised tags are kept in unknownFields; a false return (end-group tag) ends this
          // message.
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
      // Only a list created during this parse is wrapped; with no entries, clientEntries_ stays
      // the empty list. This also runs on failure, so the partial message attached to the
      // exception has an unmodifiable list.
      if ((mutable_bitField0_ & 1) == 1) {
        clientEntries_ = Collections.unmodifiableList(clientEntries_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$ServiceReadyResponse getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$ServiceReadyResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ServiceReadyResponse.class, BoyimProto$ServiceReadyResponse$Builder.class);
  }

  @Override
  public Parser<BoyimProto$ServiceReadyResponse> getParserForType() {
    return PARSER;
  }

  public boolean hasCode() {
    return (bitField0_ & 1) == 1;
  }

  public int getCode() {
    return code_;
  }

  public boolean hasClientFid() {
    return (bitField0_ & 2) == 2;
  }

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

  public ByteString getClientFidBytes() {
    Object ref = clientFid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      clientFid_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasClientLoginClock() {
    return (bitField0_ & 4) == 4;
  }

  public long getClientLoginClock() {
    return clientLoginClock_;
  }

  public boolean hasWaitCount() {
    return (bitField0_ & 8) == 8;
  }

  public int getWaitCount() {
    return waitCount_;
  }

  /**
   * Both list getters return the same unmodifiable list, so callers cannot add or remove entries
   * through it.
   */
  public List<BoyimProto$ClientEntry> getClientEntriesList() {
    return clientEntries_;
  }

  public List<? extends BoyimProto$ClientEntryOrBuilder> getClientEntriesOrBuilderList() {
    return clientEntries_;
  }

  public int getClientEntriesCount() {
    return clientEntries_.size();
  }

  /**
   * An index outside 0 to getClientEntriesCount() - 1 throws IndexOutOfBoundsException from
   * List.get.
   */
  public BoyimProto$ClientEntry getClientEntries(int index) {
    return clientEntries_.get(index);
  }

  public BoyimProto$ClientEntryOrBuilder getClientEntriesOrBuilder(int index) {
    return clientEntries_.get(index);
  }

  private void initFields() {
    code_ = 0;
    clientFid_ = "";
    clientLoginClock_ = 0L;
    waitCount_ = 0;
    clientEntries_ = Collections.emptyList();
  }

  /**
   * Requires code to be present and every client entry to be initialized; an empty entry list
   * passes. The result is cached as 0 or 1.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    if (!hasCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getClientEntriesCount(); i++) {
      if (!getClientEntries(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the sizes first, including each entry's, before any bytes are written.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeInt32(1, code_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getClientFidBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeInt64(3, clientLoginClock_);
    }
    if ((bitField0_ & 8) == 8) {
      output.writeInt32(4, waitCount_);
    }
    // Each entry becomes its own field-5 record in list order, so three entries produce three
    // tag-42 records.
    for (int i = 0; i < clientEntries_.size(); i++) {
      output.writeMessage(5, clientEntries_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: a message with only code_ = 0 gives computeInt32Size(1, 0) = 2 bytes, one tag byte
   * plus one varint byte. A code_ of -1 gives 11, because negative int32 values take 10 varint
   * bytes. Each entry adds its tag, a length prefix and its own size.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getClientFidBytes());
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeInt64Size(3, clientLoginClock_);
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, waitCount_);
    }
    for (int i = 0; i < clientEntries_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(5, clientEntries_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$ServiceReadyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ServiceReadyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ServiceReadyResponse parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$ServiceReadyResponse$Builder newBuilder() {
    return new BoyimProto$ServiceReadyResponse$Builder();
  }

  public static BoyimProto$ServiceReadyResponse$Builder newBuilder(BoyimProto$ServiceReadyResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$ServiceReadyResponse$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$ServiceReadyResponse$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$ServiceReadyResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The noInit constructor leaves clientEntries_ null, so initFields is needed to give the
    // default instance an empty list and empty strings.
    defaultInstance = new BoyimProto$ServiceReadyResponse(true);
    defaultInstance.initFields();
  }
}
