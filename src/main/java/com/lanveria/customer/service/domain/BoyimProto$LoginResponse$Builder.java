/*
 * Builds LoginResponse messages field by field and merges other LoginResponse messages or encoded
 * input into the fields already held. Each scalar and string field lives in a private slot, and
 * its presence is one bit in bitField0_. Setters set that bit and call onChanged, and clear
 * methods unset it and restore the default. buildPartial copies every slot and the presence bits
 * into a new message, and build also rejects a result that is not initialized, which in this
 * builder means code was never set. The serveApps list is shared until written: bit 0x200 marks
 * whether this builder owns a private mutable copy.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessage;

public final class BoyimProto$LoginResponse$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<BoyimProto$LoginResponse$Builder>
       implements com.lanveria.customer.service.domain.BoyimProto$LoginResponseOrBuilder {
  /**
   * Static form of getDescriptorForType, reading the same descriptor held by BoyimProto.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_LoginResponse_descriptor;
  }

  /**
   * Reflective field access by the protobuf runtime goes through this table, which is bound to
   * both the message class and this builder class before it is returned.
   */
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_LoginResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.lanveria.customer.service.domain.BoyimProto$LoginResponse.class, com.lanveria.customer.service.domain.BoyimProto$LoginResponse$Builder.class);
  }

  BoyimProto$LoginResponse$Builder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    if (com.lanveria.customer.service.domain.BoyimProto$LoginResponse.alwaysUseFieldBuilders) {
    }
  }

  /**
   * Resets each field to its default and unsets its presence bit, so every hasX method returns
   * false afterwards and isInitialized fails until setCode is called again.
   */
  public BoyimProto$LoginResponse$Builder clear() {
    super.clear();
    code_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    sessionId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    role_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    returnMsg_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    serviceGid_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    serviceSiteId_ = "";
    bitField0_ = (bitField0_ & ~0x00000020);
    serviceStationId_ = "";
    bitField0_ = (bitField0_ & ~0x00000040);
    waitCount_ = 0;
    bitField0_ = (bitField0_ & ~0x00000080);
    offmsgNum_ = 0;
    bitField0_ = (bitField0_ & ~0x00000100);
    // Pointing back at the shared EMPTY list while unsetting bit 0x200 makes the next add or set
    // copy the list first rather than write into the shared one.
    serveApps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_LoginResponse_descriptor;
  }

  public com.lanveria.customer.service.domain.BoyimProto$LoginResponse getDefaultInstanceForType() {
    return com.lanveria.customer.service.domain.BoyimProto$LoginResponse.getDefaultInstance();
  }

  /**
   * Goes through buildPartial and then checks the result; a builder whose code bit is unset makes
   * this throw instead of returning a message.
   */
  public com.lanveria.customer.service.domain.BoyimProto$LoginResponse build() {
    com.lanveria.customer.service.domain.BoyimProto$LoginResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Every slot is copied whether or not its bit is set, so unset fields carry their default
   * values. Presence bits keep the same positions in the message, for example bitField0_ 0x203
   * (code, sessionId, private serveApps copy) gives to_bitField0_ 0x003, since bit 0x200 is not a
   * presence bit and is never carried over.
   */
  public com.lanveria.customer.service.domain.BoyimProto$LoginResponse buildPartial() {
    com.lanveria.customer.service.domain.BoyimProto$LoginResponse result = new com.lanveria.customer.service.domain.BoyimProto$LoginResponse(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.code_ = code_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.sessionId_ = sessionId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.role_ = role_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.returnMsg_ = returnMsg_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.serviceGid_ = serviceGid_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.serviceSiteId_ = serviceSiteId_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.serviceStationId_ = serviceStationId_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.waitCount_ = waitCount_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.offmsgNum_ = offmsgNum_;
    // The list handed to the message is frozen, and bit 0x200 is unset so that a later add on this
    // builder copies the list instead of changing the one the built message now holds.
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      serveApps_ = serveApps_.getUnmodifiableView();
      bitField0_ = (bitField0_ & ~0x00000200);
    }
    result.serveApps_ = serveApps_;
    result.bitField0_ = to_bitField0_;
    // Called after the result is filled in, as GeneratedMessage.Builder requires at the end of a
    // build.
    onBuilt();
    return result;
  }

  /**
   * A LoginResponse goes to the typed overload below; any other message type falls back to the
   * superclass's descriptor-driven merge.
   */
  public BoyimProto$LoginResponse$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof com.lanveria.customer.service.domain.BoyimProto$LoginResponse) {
      return mergeFrom((com.lanveria.customer.service.domain.BoyimProto$LoginResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Fields present in other overwrite this builder's values, and unset fields in other leave ours
   * alone. Merging the default instance returns at once because it has no fields set. String slots
   * are copied as held, whether String or ByteString, and no UTF-8 check happens here.
   */
  public BoyimProto$LoginResponse$Builder mergeFrom(com.lanveria.customer.service.domain.BoyimProto$LoginResponse other) {
    if (other == com.lanveria.customer.service.domain.BoyimProto$LoginResponse.getDefaultInstance()) return this;
    if (other.hasCode()) {
      // Using the setter rather than the slot also sets bit 0x001 and calls onChanged.
      setCode(other.getCode());
    }
    if (other.hasSessionId()) {
      bitField0_ |= 0x00000002;
      sessionId_ = other.sessionId_;
      onChanged();
    }
    if (other.hasRole()) {
      bitField0_ |= 0x00000004;
      role_ = other.role_;
      onChanged();
    }
    if (other.hasReturnMsg()) {
      bitField0_ |= 0x00000008;
      returnMsg_ = other.returnMsg_;
      onChanged();
    }
    if (other.hasServiceGid()) {
      bitField0_ |= 0x00000010;
      serviceGid_ = other.serviceGid_;
      onChanged();
    }
    if (other.hasServiceSiteId()) {
      bitField0_ |= 0x00000020;
      serviceSiteId_ = other.serviceSiteId_;
      onChanged();
    }
    if (other.hasServiceStationId()) {
      bitField0_ |= 0x00000040;
      serviceStationId_ = other.serviceStationId_;
      onChanged();
    }
    if (other.hasWaitCount()) {
      setWaitCount(other.getWaitCount());
    }
    if (other.hasOffmsgNum()) {
      setOffmsgNum(other.getOffmsgNum());
    }
    // Repeated values append rather than replace, for example ours ["a"] merged with ["b","c"]
    // gives ["a","b","c"]. When ours is empty the other list is adopted as is and bit 0x200 is
    // unset, so it is copied before any later write.
    if (!other.serveApps_.isEmpty()) {
      if (serveApps_.isEmpty()) {
        serveApps_ = other.serveApps_;
        bitField0_ = (bitField0_ & ~0x00000200);
      } else {
        ensureServeAppsIsMutable();
        serveApps_.addAll(other.serveApps_);
      }
      onChanged();
    }
    // onChanged runs here even when other contributed no known fields.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * Only code is required; a value of 0 counts once it was set explicitly, because only the bit is
   * tested.
   */
  public final boolean isInitialized() {
    if (!hasCode()) {
      
      return false;
    }
    return true;
  }

  /**
   * Parses one LoginResponse from the stream and merges it into this builder. If parsing fails,
   * the fields read before the error are still merged in the finally block and the exception is
   * then rethrown, so the builder can be left partly updated.
   */
  public BoyimProto$LoginResponse$Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.lanveria.customer.service.domain.BoyimProto$LoginResponse parsedMessage = null;
    try {
      parsedMessage = (com.lanveria.customer.service.domain.BoyimProto$LoginResponse) com.lanveria.customer.service.domain.BoyimProto$LoginResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.lanveria.customer.service.domain.BoyimProto$LoginResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bits 0x001 to 0x100 record presence of code, sessionId, role, returnMsg, serviceGid,
   * serviceSiteId, serviceStationId, waitCount and offmsgNum in that order. Bit 0x200 is not
   * presence; it marks serveApps_ as this builder's own mutable copy.
   */
  private int bitField0_;

  // required int32 code
  private int code_ ;
  /**
   * <pre>
   * 错误码
   * </pre>
   */
  public boolean hasCode() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   */
  public int getCode() {
    // Returns 0 when code is unset, so hasCode must be checked to tell "unset" from an explicit 0.
    return code_;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setCode(int value) {
    // Sets the presence bit even when value is 0, which is what makes the message valid for build.
    bitField0_ |= 0x00000001;
    code_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearCode() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Unsetting bit 0x001 makes build throw until code is set again.
    code_ = 0;
    onChanged();
    return this;
  }

  // optional string sessionId
  private Object sessionId_ = "";
  /**
   * <pre>
   * sessionId
   * </pre>
   */
  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   * sessionId
   * </pre>
   */
  public String getSessionId() {
    // The slot holds a String or a ByteString. Bytes are decoded on each read, and the decoded
    // String replaces them only when the bytes are valid UTF-8, so invalid bytes stay intact for
    // getSessionIdBytes.
    Object ref = sessionId_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
        sessionId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * sessionId
   * </pre>
   */
  public com.google.protobuf.ByteString
      getSessionIdBytes() {
    // Encodes a held String once and keeps the ByteString in the slot, so alternating the two
    // getters switches the slot's form without changing the value.
    Object ref = sessionId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <pre>
   * sessionId
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setSessionId(
      String value) {
    // Null is rejected before the presence bit is touched, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * sessionId
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The default comes from the default message instance rather than a literal, matching what
    // clear sets.
    sessionId_ = com.lanveria.customer.service.domain.BoyimProto$LoginResponse.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * sessionId
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setSessionIdBytes(
      com.google.protobuf.ByteString value) {
    // Bytes are stored without a UTF-8 check; an invalid sequence only shows when getSessionId
    // decodes it.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }

  // optional string role
  private Object role_ = "";
  /**
   * <pre>
   * 角色名
   * </pre>
   */
  public boolean hasRole() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <pre>
   * 角色名
   * </pre>
   */
  public String getRole() {
    // Same String-or-ByteString caching as getSessionId, using bit 0x004.
    Object ref = role_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
        role_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 角色名
   * </pre>
   */
  public com.google.protobuf.ByteString
      getRoleBytes() {
    // Encodes once and keeps the ByteString, as getSessionIdBytes does.
    Object ref = role_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      role_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <pre>
   * 角色名
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setRole(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    role_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 角色名
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearRole() {
    bitField0_ = (bitField0_ & ~0x00000004);
    role_ = com.lanveria.customer.service.domain.BoyimProto$LoginResponse.getDefaultInstance().getRole();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 角色名
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setRoleBytes(
      com.google.protobuf.ByteString value) {
    // Stores raw bytes for role with no UTF-8 check.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    role_ = value;
    onChanged();
    return this;
  }

  // optional string returnMsg
  private Object returnMsg_ = "";
  /**
   * <pre>
   * 返回消息
   * </pre>
   */
  public boolean hasReturnMsg() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <pre>
   * 返回消息
   * </pre>
   */
  public String getReturnMsg() {
    // Same decode-and-cache scheme, keeping invalid UTF-8 bytes unconverted.
    Object ref = returnMsg_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
        returnMsg_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 返回消息
   * </pre>
   */
  public com.google.protobuf.ByteString
      getReturnMsgBytes() {
    Object ref = returnMsg_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      returnMsg_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <pre>
   * 返回消息
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setReturnMsg(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    returnMsg_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 返回消息
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearReturnMsg() {
    bitField0_ = (bitField0_ & ~0x00000008);
    returnMsg_ = com.lanveria.customer.service.domain.BoyimProto$LoginResponse.getDefaultInstance().getReturnMsg();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 返回消息
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setReturnMsgBytes(
      com.google.protobuf.ByteString value) {
    // Null check comes first, so returnMsg and its bit 0x008 stay as they were when value is null.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    returnMsg_ = value;
    onChanged();
    return this;
  }

  // optional string serviceGid
  private Object serviceGid_ = "";
  /**
   * <pre>
   * 推荐的客服gid
   * </pre>
   */
  public boolean hasServiceGid() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <pre>
   * 推荐的客服gid
   * </pre>
   */
  public String getServiceGid() {
    // Same decode-and-cache scheme on bit 0x010.
    Object ref = serviceGid_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
        serviceGid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 推荐的客服gid
   * </pre>
   */
  public com.google.protobuf.ByteString
      getServiceGidBytes() {
    Object ref = serviceGid_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      serviceGid_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <pre>
   * 推荐的客服gid
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setServiceGid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
    serviceGid_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 推荐的客服gid
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearServiceGid() {
    bitField0_ = (bitField0_ & ~0x00000010);
    // Restores the default instance's value and unsets bit 0x010.
    serviceGid_ = com.lanveria.customer.service.domain.BoyimProto$LoginResponse.getDefaultInstance().getServiceGid();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 推荐的客服gid
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setServiceGidBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
    serviceGid_ = value;
    onChanged();
    return this;
  }

  // optional string serviceSiteId
  private Object serviceSiteId_ = "";
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public boolean hasServiceSiteId() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public String getServiceSiteId() {
    // Same decode-and-cache scheme on bit 0x020.
    Object ref = serviceSiteId_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
        serviceSiteId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public com.google.protobuf.ByteString
      getServiceSiteIdBytes() {
    Object ref = serviceSiteId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      serviceSiteId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setServiceSiteId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
    serviceSiteId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearServiceSiteId() {
    bitField0_ = (bitField0_ & ~0x00000020);
    serviceSiteId_ = com.lanveria.customer.service.domain.BoyimProto$LoginResponse.getDefaultInstance().getServiceSiteId();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setServiceSiteIdBytes(
      com.google.protobuf.ByteString value) {
    // Raw bytes are kept as given; decoding waits for getServiceSiteId.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
    serviceSiteId_ = value;
    onChanged();
    return this;
  }

  // optional string serviceStationId
  private Object serviceStationId_ = "";
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public boolean hasServiceStationId() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public String getServiceStationId() {
    // Same decode-and-cache scheme on bit 0x040.
    Object ref = serviceStationId_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
        serviceStationId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public com.google.protobuf.ByteString
      getServiceStationIdBytes() {
    Object ref = serviceStationId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      serviceStationId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setServiceStationId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
    serviceStationId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearServiceStationId() {
    bitField0_ = (bitField0_ & ~0x00000040);
    // Restores the default instance's value and unsets bit 0x040.
    serviceStationId_ = com.lanveria.customer.service.domain.BoyimProto$LoginResponse.getDefaultInstance().getServiceStationId();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 推荐的客服所在站点
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setServiceStationIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
    serviceStationId_ = value;
    onChanged();
    return this;
  }

  // optional int32 waitCount
  private int waitCount_ ;
  /**
   * <pre>
   * 排队数
   * </pre>
   */
  public boolean hasWaitCount() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <pre>
   * 排队数
   * </pre>
   */
  public int getWaitCount() {
    // Returns 0 when unset; hasWaitCount separates that from a real 0.
    return waitCount_;
  }
  /**
   * <pre>
   * 排队数
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setWaitCount(int value) {
    // Marks waitCount present even for 0, so buildPartial carries bit 0x080 into the message.
    bitField0_ |= 0x00000080;
    waitCount_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 排队数
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearWaitCount() {
    bitField0_ = (bitField0_ & ~0x00000080);
    waitCount_ = 0;
    onChanged();
    return this;
  }

  // optional int32 offmsgNum
  private int offmsgNum_ ;
  /**
   * <pre>
   * 离线消息数
   * </pre>
   */
  public boolean hasOffmsgNum() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <pre>
   * 离线消息数
   * </pre>
   */
  public int getOffmsgNum() {
    // Returns 0 when unset; hasOffmsgNum tells the two apart.
    return offmsgNum_;
  }
  /**
   * <pre>
   * 离线消息数
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setOffmsgNum(int value) {
    bitField0_ |= 0x00000100;
    offmsgNum_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 离线消息数
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearOffmsgNum() {
    // Unsets bit 0x100 and restores 0 together, so buildPartial reports the field as absent.
    bitField0_ = (bitField0_ & ~0x00000100);
    offmsgNum_ = 0;
    onChanged();
    return this;
  }

  // repeated string serveApps
  private com.google.protobuf.LazyStringList serveApps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  /**
   * Copy-on-write guard: the first write after clear, buildPartial or adopting another message's
   * list copies serveApps_ into a new LazyStringArrayList and sets bit 0x200, and later writes
   * reuse that copy.
   */
  private void ensureServeAppsIsMutable() {
    if (!((bitField0_ & 0x00000200) == 0x00000200)) {
      serveApps_ = new com.google.protobuf.LazyStringArrayList(serveApps_);
      bitField0_ |= 0x00000200;
    }
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public com.google.protobuf.ProtocolStringList
      getServeAppsList() {
    // Callers get a read-only view and cannot change the builder's list through it.
    return serveApps_.getUnmodifiableView();
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public int getServeAppsCount() {
    return serveApps_.size();
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public String getServeApps(int index) {
    // The index must be in 0 to getServeAppsCount() minus 1, or the list's get throws.
    return serveApps_.get(index);
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public com.google.protobuf.ByteString
      getServeAppsBytes(int index) {
    // Returns element index in its byte form.
    return serveApps_.getByteString(index);
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder setServeApps(
      int index, String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureServeAppsIsMutable();
    // Replaces an existing element only; the index must already exist, since set does not grow the
    // list.
    serveApps_.set(index, value);
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder addServeApps(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureServeAppsIsMutable();
    // Appends after the copy-on-write step, so a list shared with a built message is never
    // changed.
    serveApps_.add(value);
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder addAllServeApps(
      Iterable<String> values) {
    ensureServeAppsIsMutable();
    // The private copy is made before the helper appends, so the values never land in a list that
    // is still shared.
    AbstractMessageLite.Builder.addAll(values, serveApps_);
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder clearServeApps() {
    // serveApps has no presence bit; an empty list is its unset state, and unsetting bit 0x200
    // means the next write copies EMPTY first.
    serveApps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000200);
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 提供服务的app列表
   * </pre>
   */
  public BoyimProto$LoginResponse$Builder addServeAppsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureServeAppsIsMutable();
    // Appends the bytes as given, with no UTF-8 check at this point.
    serveApps_.add(value);
    onChanged();
    return this;
  }
}
