/*
 * Immutable protobuf message carrying a Header and an int32 status, both marked required in
 * BoyimProto's descriptor. PARSER turns bytes into an instance through the stream constructor, and
 * the separate builder produces instances through the builder constructor. Presence is tracked in
 * bitField0_, with bit 1 for header and bit 2 for status. writeTo, getSerializedSize and
 * isInitialized all read those bits rather than the field values. Size and validity are cached
 * after their first computation, which relies on the message never changing once constructed.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ServiceStatus wire message (BoyimProto); its builder is BoyimProto$ServiceStatus$Builder.
 */
public final class BoyimProto$ServiceStatus extends GeneratedMessage implements BoyimProto$ServiceStatusOrBuilder {
  /** Package-visible here, as the builder is not nested in this class. */
  static final boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
  /**
   * Shared empty instance, created in the static block without parsing and then given defaults by
   * initFields.
   */
  private static final BoyimProto$ServiceStatus defaultInstance;
  /**
   * Every parseFrom overload goes through here. parsePartialFrom itself does not check required
   * fields; AbstractParser's parseFrom methods check afterwards and throw when header or status is
   * missing.
   */
  public static final Parser<BoyimProto$ServiceStatus> PARSER = new AbstractParser<BoyimProto$ServiceStatus>() {
    public BoyimProto$ServiceStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new BoyimProto$ServiceStatus(input, extensionRegistry);
    }
  };
  final UnknownFieldSet unknownFields;
  /**
   * A clear bit means the field is neither written nor counted as present, even though a default
   * value is stored.
   */
  int bitField0_;
  BoyimProto$Header header_;
  int status_;
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until getSerializedSize first runs.
   */
  private int memoizedSerializedSize = -1;

  BoyimProto$ServiceStatus(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for the default instance; its fields stay unset until the static block calls
   * initFields.
   */
  private BoyimProto$ServiceStatus(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private BoyimProto$ServiceStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Defaults are set first, so a field absent from the input reads as the default Header or as
    // 0.
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type. 10 is field 1, length-delimited (1<<3|2);
        // 16 is field 2, varint (2<<3|0); 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            BoyimProto$Header$Builder subBuilder = null;
            // If a header already arrived earlier in the stream, the new one is merged into it
            // rather than replacing it, so fields from both occurrences survive.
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
          case 16: {
            bitField0_ |= 2;
            status_ = input.readInt32();
            break;
          }
          default: {
            // Unrecognized fields are kept so that writeTo emits them again; a false return, as
            // for an end-group tag, stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is attached to the exception so callers can see what was parsed
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so the partial message never has a null
      // unknownFields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static BoyimProto$ServiceStatus getDefaultInstance() {
    return defaultInstance;
  }

  public BoyimProto$ServiceStatus getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // Index 13 of BoyimProto's message list, so the order of messages there must stay in step with
    // this.
    return BoyimProto.internal_static_boyim_proto_ServiceStatus_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors to this class and its builder the first time they are needed,
    // using the capitalized field names built in BoyimProto.
    return BoyimProto.internal_static_boyim_proto_ServiceStatus_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BoyimProto$ServiceStatus.class, BoyimProto$ServiceStatus$Builder.class);
  }

  @Override
  public Parser<BoyimProto$ServiceStatus> getParserForType() {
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

  public boolean hasStatus() {
    return (bitField0_ & 2) == 2;
  }

  public int getStatus() {
    return status_;
  }

  private void initFields() {
    header_ = BoyimProto$Header.getDefaultInstance();
    status_ = 0;
  }

  /**
   * Both fields are required, so a missing header or status fails. A header that is present must
   * also report itself initialized.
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
    if (!hasStatus()) {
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
    // Fills the size cache before anything is written, because the nested header is written with
    // its length as a prefix.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeMessage(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeInt32(2, status_);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Uses the same bit checks as writeTo, so the size matches the bytes written. For example,
    // status 5 costs 1 tag byte plus 1 varint byte, 2 bytes in all.
    if ((bitField0_ & 1) == 1) {
      size += CodedOutputStream.computeMessageSize(1, header_);
    }
    if ((bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, status_);
    }
    // Unknown fields kept from parsing count towards the size, since writeTo emits them.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BoyimProto$ServiceStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ServiceStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BoyimProto$ServiceStatus parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static BoyimProto$ServiceStatus$Builder newBuilder() {
    return new BoyimProto$ServiceStatus$Builder();
  }

  public static BoyimProto$ServiceStatus$Builder newBuilder(BoyimProto$ServiceStatus prototype) {
    // Copies the prototype's set fields into a fresh builder; toBuilder relies on this to edit a
    // copy.
    return newBuilder().mergeFrom(prototype);
  }

  public BoyimProto$ServiceStatus$Builder newBuilderForType() {
    return newBuilder();
  }

  public BoyimProto$ServiceStatus$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected BoyimProto$ServiceStatus$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  static {
    // The noInit constructor skips defaults, so initFields runs right after to give the shared
    // instance the default Header and a status of 0.
    defaultInstance = new BoyimProto$ServiceStatus(true);
    defaultInstance.initFields();
  }
}
