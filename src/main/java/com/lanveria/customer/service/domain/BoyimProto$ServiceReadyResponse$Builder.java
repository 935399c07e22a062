/*
 * Collects the fields of a ServiceReadyResponse message (a required int code, an optional string,
 * a long, an int and a repeated list of ClientEntry messages) and turns them into an immutable
 * message through build or buildPartial. Each scalar has a presence bit in bitField0_ that its set
 * and clear methods flip and that buildPartial copies into the message, while bit 0x10 records
 * whether the entry list is a private mutable copy. The repeated field lives either in the plain
 * list clientEntries_ or, once a nested builder is requested, in clientEntriesBuilder_, and every
 * list method branches on which one is active. Values come from setters, from another message
 * through mergeFrom, or from a wire stream that is parsed and then merged.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoyimProto$ServiceReadyResponse$Builder extends GeneratedMessage.Builder
  implements BoyimProto$ServiceReadyResponseOrBuilder
{
  /**
   * Bit 0x1 marks code as set, 0x2 the client fid, 0x4 the login clock and 0x8 the wait count;
   * 0x10 means clientEntries_ belongs to this builder and may be changed in place.
   */
  private int bitField0_;
  private int code_;
  /**
   * Holds either a String or a ByteString; the getters convert between the two on demand and cache
   * the result.
   */
  private Object clientFid_ = "";
  private long clientLoginClock_;
  private int waitCount_;
  /**
   * Starts as the shared immutable empty list, is copied before its first in-place change, and
   * becomes null once clientEntriesBuilder_ takes over.
   */
  private List<BoyimProto$ClientEntry> clientEntries_ = Collections.emptyList();
  /**
   * Null until a nested-builder accessor needs it; after that it holds the entries, and only
   * mergeFrom may drop it while it is empty.
   */
  private RepeatedFieldBuilder<BoyimProto$ClientEntry, BoyimProto$ClientEntry$Builder, BoyimProto$ClientEntryOrBuilder> clientEntriesBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BoyimProto$ServiceReadyResponse.class, BoyimProto$ServiceReadyResponse$Builder.class);
  }

  BoyimProto$ServiceReadyResponse$Builder()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * When the message class asks for field builders eagerly, the entry builder is created at
   * construction, so the list methods take the builder branch from the start.
   */
  private void maybeForceBuilderInitialization() {
    if (BoyimProto$ServiceReadyResponse.alwaysUseFieldBuilders)
      getClientEntriesFieldBuilder();
  }

  /**
   * Resets each scalar to zero and drops its presence bit; the masks -2, -3, -5, -9 and -17 each
   * clear one bit (0x1, 0x2, 0x4, 0x8 and 0x10).
   */
  public BoyimProto$ServiceReadyResponse$Builder clear() {
    super.clear();
    this.code_ = 0;
    this.bitField0_ &= -2;
    this.clientFid_ = "";
    this.bitField0_ &= -3;
    this.clientLoginClock_ = 0L;
    this.bitField0_ &= -5;
    this.waitCount_ = 0;
    this.bitField0_ &= -9;
    if (this.clientEntriesBuilder_ == null) {
      this.clientEntries_ = Collections.emptyList();
      this.bitField0_ &= -17;
    } else {
      this.clientEntriesBuilder_.clear();
    }
    return this;
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_descriptor;
  }

  public BoyimProto$ServiceReadyResponse getDefaultInstanceForType()
  {
    return BoyimProto$ServiceReadyResponse.getDefaultInstance();
  }

  /**
   * Fails with an uninitialized-message exception when code is unset or any entry reports itself
   * uninitialized, as isInitialized on the result decides.
   */
  public BoyimProto$ServiceReadyResponse build() {
    BoyimProto$ServiceReadyResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies every value across whether or not it is set, but only presence bits 0x1 through 0x8
   * reach the message, because the ownership bit 0x10 has no meaning there. For example bitField0_
   * 0x15 (code, clock and an owned list) yields to_bitField0_ 0x5.
   */
  public BoyimProto$ServiceReadyResponse buildPartial() {
    BoyimProto$ServiceReadyResponse result = new BoyimProto$ServiceReadyResponse(this);
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    result.code_ = this.code_;
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 2;
    }
    result.clientFid_ = this.clientFid_;
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 4;
    }
    result.clientLoginClock_ = this.clientLoginClock_;
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 8;
    }
    result.waitCount_ = this.waitCount_;
    // The list is frozen and the ownership bit dropped so the message and the builder can share
    // it: a later add here sees bit 0x10 clear and copies the list first, leaving the built
    // message unchanged.
    if (this.clientEntriesBuilder_ == null) {
      if ((this.bitField0_ & 0x10) == 16) {
        this.clientEntries_ = Collections.unmodifiableList(this.clientEntries_);
        this.bitField0_ &= -17;
      }
      result.clientEntries_ = this.clientEntries_;
    } else {
      result.clientEntries_ = this.clientEntriesBuilder_.build();
    }
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Takes the typed path for a ServiceReadyResponse and otherwise falls back to the superclass's
   * generic merge.
   */
  public BoyimProto$ServiceReadyResponse$Builder mergeFrom(Message other) {
    if ((other instanceof BoyimProto$ServiceReadyResponse)) {
      return mergeFrom((BoyimProto$ServiceReadyResponse)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Singular fields are overwritten only when set on other, so unset ones keep this builder's
   * values; entries from other are appended after the existing ones.
   */
  public BoyimProto$ServiceReadyResponse$Builder mergeFrom(BoyimProto$ServiceReadyResponse other) {
    if (other == BoyimProto$ServiceReadyResponse.getDefaultInstance()) return this;
    if (other.hasCode()) {
      setCode(other.getCode());
    }
    if (other.hasClientFid()) {
      // Copies the stored String or ByteString as it is, with no UTF-8 decoding.
      this.bitField0_ |= 2;
      this.clientFid_ = other.clientFid_;
      onChanged();
    }
    if (other.hasClientLoginClock()) {
      setClientLoginClock(other.getClientLoginClock());
    }
    if (other.hasWaitCount()) {
      setWaitCount(other.getWaitCount());
    }
    if (this.clientEntriesBuilder_ == null) {
      if (!other.clientEntries_.isEmpty()) {
        // With nothing to append to, other's immutable list is shared and marked not owned, so any
        // copy waits until the next change.
        if (this.clientEntries_.isEmpty()) {
          this.clientEntries_ = other.clientEntries_;
          this.bitField0_ &= -17;
        } else {
          ensureClientEntriesIsMutable();
          this.clientEntries_.addAll(other.clientEntries_);
        }
        onChanged();
      }
    }
    else if (!other.clientEntries_.isEmpty()) {
      // An empty nested builder is thrown away in favour of sharing other's list, and is recreated
      // only when field builders are forced eagerly.
      if (this.clientEntriesBuilder_.isEmpty()) {
        this.clientEntriesBuilder_.dispose();
        this.clientEntriesBuilder_ = null;
        this.clientEntries_ = other.clientEntries_;
        this.bitField0_ &= -17;
        this.clientEntriesBuilder_ = (BoyimProto$ServiceReadyResponse.alwaysUseFieldBuilders ? getClientEntriesFieldBuilder() : null);
      }
      else {
        this.clientEntriesBuilder_.addAllMessages(other.clientEntries_);
      }
    }

    mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * Code is the only required field checked here; each entry must also pass its own check, so an
   * empty entry list never fails.
   */
  public final boolean isInitialized() {
    if (!hasCode()) {
      return false;
    }
    for (int i = 0; i < getClientEntriesCount(); i++) {
      if (!getClientEntries(i).isInitialized()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Parses partially, so required fields are not enforced here. On a parse error the partly read
   * message is still merged in the finally block before the exception propagates, keeping the
   * fields read before the error.
   */
  public BoyimProto$ServiceReadyResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    try {
      BoyimProto$ServiceReadyResponse parsedMessage = null;
      try {
        parsedMessage = (BoyimProto$ServiceReadyResponse)BoyimProto$ServiceReadyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto$ServiceReadyResponse)e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable t) {
      // Rethrows the exception unchanged even though this method declares no checked exceptions.
      throw sneakyThrow(t);
    }
  }

  public boolean hasCode()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getCode() {
    return this.code_;
  }

  public BoyimProto$ServiceReadyResponse$Builder setCode(int value) {
    this.bitField0_ |= 1;
    this.code_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder clearCode() {
    this.bitField0_ &= -2;
    this.code_ = 0;
    onChanged();
    return this;
  }

  public boolean hasClientFid() {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * Decodes a ByteString when asked and caches the String only when the bytes are valid UTF-8, so
   * invalid bytes stay intact for getClientFidBytes and are decoded again on each call.
   */
  public String getClientFid() {
    Object ref = this.clientFid_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      if (((ByteString)ref).isValidUtf8()) {
        this.clientFid_ = s;
      }
      return s;
    }
    return (String)ref;
  }

  /**
   * Encodes once and caches the ByteString, so later byte access skips encoding again.
   */
  public ByteString getClientFidBytes() {
    Object ref = this.clientFid_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.clientFid_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public BoyimProto$ServiceReadyResponse$Builder setClientFid(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.clientFid_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder clearClientFid() {
    this.bitField0_ &= -3;
    // Resets to the default instance's value, so a cleared builder reports what an unset message
    // does.
    this.clientFid_ = BoyimProto$ServiceReadyResponse.getDefaultInstance().getClientFid();
    onChanged();
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder setClientFidBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.clientFid_ = value;
    onChanged();
    return this;
  }

  public boolean hasClientLoginClock() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public long getClientLoginClock() {
    return this.clientLoginClock_;
  }

  public BoyimProto$ServiceReadyResponse$Builder setClientLoginClock(long value) {
    this.bitField0_ |= 4;
    this.clientLoginClock_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder clearClientLoginClock() {
    this.bitField0_ &= -5;
    this.clientLoginClock_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasWaitCount() {
    return (this.bitField0_ & 0x8) == 8;
  }

  public int getWaitCount() {
    return this.waitCount_;
  }

  public BoyimProto$ServiceReadyResponse$Builder setWaitCount(int value) {
    this.bitField0_ |= 8;
    this.waitCount_ = value;
    onChanged();
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder clearWaitCount() {
    this.bitField0_ &= -9;
    this.waitCount_ = 0;
    onChanged();
    return this;
  }

  /**
   * Copy-on-write: the first change after sharing or freezing copies the list into a new ArrayList
   * and marks it owned, and later changes reuse that copy.
   */
  private void ensureClientEntriesIsMutable()
  {
    if ((this.bitField0_ & 0x10) != 16) {
      this.clientEntries_ = new ArrayList(this.clientEntries_);
      this.bitField0_ |= 16;
    }
  }

  public List<BoyimProto$ClientEntry> getClientEntriesList()
  {
    if (this.clientEntriesBuilder_ == null) {
      return Collections.unmodifiableList(this.clientEntries_);
    }
    return this.clientEntriesBuilder_.getMessageList();
  }

  public int getClientEntriesCount() {
    if (this.clientEntriesBuilder_ == null) {
      return this.clientEntries_.size();
    }
    return this.clientEntriesBuilder_.getCount();
  }

  public BoyimProto$ClientEntry getClientEntries(int index) {
    if (this.clientEntriesBuilder_ == null) {
      return (BoyimProto$ClientEntry)this.clientEntries_.get(index);
    }
    return (BoyimProto$ClientEntry)this.clientEntriesBuilder_.getMessage(index);
  }

  /**
   * In list mode null is rejected here; in builder mode the value goes straight to the field
   * builder.
   */
  public BoyimProto$ServiceReadyResponse$Builder setClientEntries(int index, BoyimProto$ClientEntry value) {
    if (this.clientEntriesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureClientEntriesIsMutable();
      this.clientEntries_.set(index, value);
      onChanged();
    } else {
      this.clientEntriesBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * The given builder is built at once, so later edits to it do not reach the stored entry.
   */
  public BoyimProto$ServiceReadyResponse$Builder setClientEntries(int index, BoyimProto$ClientEntry$Builder builderForValue) {
    if (this.clientEntriesBuilder_ == null) {
      ensureClientEntriesIsMutable();
      this.clientEntries_.set(index, builderForValue.build());
      onChanged();
    } else {
      this.clientEntriesBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder addClientEntries(BoyimProto$ClientEntry value) {
    if (this.clientEntriesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureClientEntriesIsMutable();
      this.clientEntries_.add(value);
      onChanged();
    } else {
      this.clientEntriesBuilder_.addMessage(value);
    }
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder addClientEntries(int index, BoyimProto$ClientEntry value) {
    if (this.clientEntriesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureClientEntriesIsMutable();
      this.clientEntries_.add(index, value);
      onChanged();
    } else {
      this.clientEntriesBuilder_.addMessage(index, value);
    }
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder addClientEntries(BoyimProto$ClientEntry$Builder builderForValue) {
    if (this.clientEntriesBuilder_ == null) {
      ensureClientEntriesIsMutable();
      this.clientEntries_.add(builderForValue.build());
      onChanged();
    } else {
      this.clientEntriesBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder addClientEntries(int index, BoyimProto$ClientEntry$Builder builderForValue) {
    if (this.clientEntriesBuilder_ == null) {
      ensureClientEntriesIsMutable();
      this.clientEntries_.add(index, builderForValue.build());
      onChanged();
    } else {
      this.clientEntriesBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder addAllClientEntries(Iterable<? extends BoyimProto$ClientEntry> values) {
    if (this.clientEntriesBuilder_ == null) {
      ensureClientEntriesIsMutable();
      AbstractMessageLite.Builder.addAll(values, this.clientEntries_);
      onChanged();
    } else {
      this.clientEntriesBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * In list mode the shared empty list replaces the current one and the ownership bit is dropped.
   */
  public BoyimProto$ServiceReadyResponse$Builder clearClientEntries() {
    if (this.clientEntriesBuilder_ == null) {
      this.clientEntries_ = Collections.emptyList();
      this.bitField0_ &= -17;
      onChanged();
    } else {
      this.clientEntriesBuilder_.clear();
    }
    return this;
  }

  public BoyimProto$ServiceReadyResponse$Builder removeClientEntries(int index) {
    if (this.clientEntriesBuilder_ == null) {
      ensureClientEntriesIsMutable();
      this.clientEntries_.remove(index);
      onChanged();
    } else {
      this.clientEntriesBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Switches the field to nested-builder mode for good, so edits through the returned builder show
   * up in this message's entries.
   */
  public BoyimProto$ClientEntry$Builder getClientEntriesBuilder(int index) {
    return (BoyimProto$ClientEntry$Builder)getClientEntriesFieldBuilder().getBuilder(index);
  }

  public BoyimProto$ClientEntryOrBuilder getClientEntriesOrBuilder(int index)
  {
    if (this.clientEntriesBuilder_ == null) {
      return (BoyimProto$ClientEntryOrBuilder)this.clientEntries_.get(index);
    }
    return (BoyimProto$ClientEntryOrBuilder)this.clientEntriesBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends BoyimProto$ClientEntryOrBuilder> getClientEntriesOrBuilderList()
  {
    if (this.clientEntriesBuilder_ != null) {
      return this.clientEntriesBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.clientEntries_);
  }

  public BoyimProto$ClientEntry$Builder addClientEntriesBuilder() {
    return (BoyimProto$ClientEntry$Builder)getClientEntriesFieldBuilder().addBuilder(BoyimProto$ClientEntry.getDefaultInstance());
  }

  public BoyimProto$ClientEntry$Builder addClientEntriesBuilder(int index) {
    return (BoyimProto$ClientEntry$Builder)getClientEntriesFieldBuilder().addBuilder(index, BoyimProto$ClientEntry.getDefaultInstance());
  }

  public List<BoyimProto$ClientEntry$Builder> getClientEntriesBuilderList() {
    return getClientEntriesFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<BoyimProto$ClientEntry, BoyimProto$ClientEntry$Builder, BoyimProto$ClientEntryOrBuilder> getClientEntriesFieldBuilder()
  {
    if (this.clientEntriesBuilder_ == null) {
      // Passes the current list along with whether this builder owns it, so the field builder
      // knows whether to copy before changing it; nulling clientEntries_ sends every later call
      // down the builder path.
      this.clientEntriesBuilder_ = new RepeatedFieldBuilder(this.clientEntries_, (this.bitField0_ & 0x10) == 16, getParentForChildren(), isClean());
      this.clientEntries_ = null;
    }
    return this.clientEntriesBuilder_;
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
