/*
 * Holds an immutable login response and converts it to and from the protobuf wire format. The
 * response holds a status code, session and role strings, a return message, three strings about
 * the assigned service, two counters and a repeated serveApps string list. PARSER runs the stream
 * constructor, and BoyimProto$LoginResponse$Builder builds through the package constructor. Nine
 * presence bits in bitField0_, from 1 for code up to 256 for offmsgNum, cover the single-valued
 * fields. serveApps has no bit and is written whenever its list is non-empty. Only code is
 * required by isInitialized.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The LoginResponse wire message (BoyimProto); its builder is BoyimProto$LoginResponse$Builder.
 */
public final class BoyimProto$LoginResponse extends GeneratedMessage implements BoyimProto$LoginResponseOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  private static final BoyimProto$LoginResponse defaultInstance;
  public static final Parser<BoyimProto$LoginResponse> PARSER = new AbstractParser<BoyimProto$LoginResponse>() {
    public BoyimProto$LoginResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$LoginResponse(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  int bitField0_;
  int code_;
  /**
   * This field and the five string fields after it hold a parsed ByteString or a decoded String;
   * each getter pair below converts and caches it.
   */
  Object sessionId_;
  Object role_;
  Object returnMsg_;
  Object serviceGid_;
  Object serviceSiteId_;
  Object serviceStationId_;
  int waitCount_;
  int offmsgNum_;
  /**
   * Starts as the shared empty list and is replaced by a new list only when the parser meets field
   * 10; after parsing it is an unmodifiable view.
   */
  LazyStringList serveApps_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  BoyimProto$LoginResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private BoyimProto$LoginResponse(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until end of input. Varint fields use tags 8, 64 and 72 (fields 1, 8 and 9), and
   * length-delimited strings use tags 18 through 58 (fields 2 to 7) and 82 (field 10). A
   * single-valued field seen twice keeps its last value, while every occurrence of field 10
   * appends to serveApps.
   */
  private BoyimProto$LoginResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    // Bit 1 records that serveApps_ already points at a list owned by this message, so nothing is
    // ever added to the shared empty list.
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
          case 8: {
            bitField0_ |= 1;
            code_ = input.readInt32();
            break;
          }
          case 18: {
            bitField0_ |= 2;
            sessionId_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 4;
            role_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 8;
            returnMsg_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 16;
            serviceGid_ = input.readBytes();
            break;
          }
          case 50: {
            bitField0_ |= 32;
            serviceSiteId_ = input.readBytes();
            break;
          }
          case 58: {
            bitField0_ |= 64;
            serviceStationId_ = input.readBytes();
            break;
          }
          case 64: {
            bitField0_ |= 128;
            waitCount_ = input.readInt32();
            break;
          }
          case 72: {
            bitField0_ |= 256;
            offmsgNum_ = input.readInt32();
            break;
          }
          case 82: {
            // The first element allocates a private list, and later elements reuse it.
            if ((mutable_bitField0_ & 1) == 0) {
              serveApps_ = new LazyStringArrayList();
              mutable_bitField0_ |= 1;
            }
            // Stores the raw bytes; LazyStringList decodes each entry to a String only when that
            // entry is read.
            serveApps_.add(input.readBytes());
            break;
          }
          // Unknown fields are kept for writeTo; a false return means an end-group tag and ends
          // the loop.
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message goes with the exception, so a merging caller can keep it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Wraps the list only if this message allocated one, so the read-only view covers what was
      // parsed even after a failure, and the shared empty default is left untouched.
      if ((mutable_bitField0_ & 1) == 1) {
        serveApps_ = serveApps_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$LoginResponse getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$LoginResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_LoginResponse_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_LoginResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$LoginResponse.class, BoyimProto$LoginResponse$Builder.class);
  }

  @Override
  public Parser<BoyimProto$LoginResponse> getParserForType() {
    return PARSER;
  }

  public boolean hasCode() {
    return (bitField0_ & 1) == 1;
  }

  public int getCode() {
    return code_;
  }

  public boolean hasSessionId() {
    return (bitField0_ & 2) == 2;
  }

  /**
   * Decodes on demand and caches only valid UTF-8, leaving malformed bytes as they came; the
   * getters for role, returnMsg, serviceGid, serviceSiteId and serviceStationId do the same.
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
   * Encodes a cached String once and keeps the bytes for later writes.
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

  public boolean hasRole() {
    return (bitField0_ & 4) == 4;
  }

  public String getRole() {
    Object ref = role_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      role_ = s;
    }
    return s;
  }

  public ByteString getRoleBytes() {
    Object ref = role_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      role_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasReturnMsg() {
    return (bitField0_ & 8) == 8;
  }

  public String getReturnMsg() {
    Object ref = returnMsg_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      returnMsg_ = s;
    }
    return s;
  }

  public ByteString getReturnMsgBytes() {
    Object ref = returnMsg_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      returnMsg_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasServiceGid() {
    return (bitField0_ & 16) == 16;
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
    return (bitField0_ & 32) == 32;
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
    return (bitField0_ & 64) == 64;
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

  public boolean hasWaitCount() {
    return (bitField0_ & 128) == 128;
  }

  public int getWaitCount() {
    return waitCount_;
  }

  public boolean hasOffmsgNum() {
    return (bitField0_ & 256) == 256;
  }

  public int getOffmsgNum() {
    return offmsgNum_;
  }

  /**
   * Returns the stored list itself; for a parsed message that holds entries, it is the
   * unmodifiable view set in the constructor.
   */
  public ProtocolStringList getServeAppsList() {
    return serveApps_;
  }

  public int getServeAppsCount() {
    return serveApps_.size();
  }

  /**
   * Indexes the list directly, so an index outside 0 to getServeAppsCount() minus one throws
   * IndexOutOfBoundsException.
   */
  public String getServeApps(int index) {
    return serveApps_.get(index);
  }

  public ByteString getServeAppsBytes(int index) {
    return serveApps_.getByteString(index);
  }

  private void initFields() {
    code_ = 0;
    sessionId_ = "";
    role_ = "";
    returnMsg_ = "";
    serviceGid_ = "";
    serviceSiteId_ = "";
    serviceStationId_ = "";
    waitCount_ = 0;
    offmsgNum_ = 0;
    serveApps_ = LazyStringArrayList.EMPTY;
  }

  /**
   * Only the code bit is checked, and every other field may be absent; the result is cached in
   * memoizedIsInitialized.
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
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing; the returned value is not needed.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeInt32(1, code_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeBytes(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.writeBytes(3, getRoleBytes());
    }
    if ((bitField0_ & 8) == 8) {
      output.writeBytes(4, getReturnMsgBytes());
    }
    if ((bitField0_ & 16) == 16) {
      output.writeBytes(5, getServiceGidBytes());
    }
    if ((bitField0_ & 32) == 32) {
      output.writeBytes(6, getServiceSiteIdBytes());
    }
    if ((bitField0_ & 64) == 64) {
      output.writeBytes(7, getServiceStationIdBytes());
    }
    if ((bitField0_ & 128) == 128) {
      output.writeInt32(8, waitCount_);
    }
    if ((bitField0_ & 256) == 256) {
      output.writeInt32(9, offmsgNum_);
    }
    // Each list entry is written as its own field 10 in list order, and nothing is written for an
    // empty list.
    for (int i = 0; i < serveApps_.size(); i++) {
      output.writeBytes(10, serveApps_.getByteString(i));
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
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getRoleBytes());
    }
    if ((bitField0_ & 8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getReturnMsgBytes());
    }
    if ((bitField0_ & 16) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getServiceGidBytes());
    }
    if ((bitField0_ & 32) == 32) {
      size += CodedOutputStream.computeBytesSize(6, getServiceSiteIdBytes());
    }
    if ((bitField0_ & 64) == 64) {
      size += CodedOutputStream.computeBytesSize(7, getServiceStationIdBytes());
    }
    if ((bitField0_ & 128) == 128) {
      size += CodedOutputStream.computeInt32Size(8, waitCount_);
    }
    if ((bitField0_ & 256) == 256) {
      size += CodedOutputStream.computeInt32Size(9, offmsgNum_);
    }
    {
      // Repeated strings carry no presence bit, so this block always runs and adds zero for an
      // empty list.
      int dataSize = 0;
      for (int i = 0; i < serveApps_.size(); i++) {
        dataSize += CodedOutputStream.computeBytesSizeNoTag(serveApps_.getByteString(i));
      }
      // Each element's tag is 82, which fits in one varint byte, so each element adds 1. Example:
      // entries "a" and "bc" give dataSize (1+1)+(1+2) = 5, and size grows by 5 + 2 = 7.
      size += dataSize + 1 * getServeAppsList().size();
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$LoginResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$LoginResponse parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$LoginResponse$Builder newBuilder() {
    return new BoyimProto$LoginResponse$Builder();
  }

  /**
   * Merges every set field and the serveApps entries of the prototype into a new builder.
   */
  public static BoyimProto$LoginResponse$Builder newBuilder(BoyimProto$LoginResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$LoginResponse$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$LoginResponse$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$LoginResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // Running initFields after the noInit constructor sets empty strings, zero counters and the
    // shared empty list.
    defaultInstance = new BoyimProto$LoginResponse(true);
    defaultInstance.initFields();
  }
}
