/*
 * Builds ChatMessageAck protobuf messages holding a nested header, a session ID string and a
 * repeated list of 64-bit sequence IDs. Bits 0x1 and 0x2 of bitField0_ record whether the header
 * and session ID are set, while bit 0x4 instead records whether seqIds_ is a private mutable copy.
 * Setters and the mergeFrom overloads fill the fields, buildPartial copies them into a new message
 * and freezes the list, and build also throws when the header or session ID is missing or the
 * header is itself uninitialized. The header lives in header_ until a field builder is created,
 * after which headerBuilder_ holds it.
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
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code boyim.proto.ChatMessageAck}
 */
public final class BoyimProto$ChatMessageAck$Builder extends
        GeneratedMessage.Builder<BoyimProto$ChatMessageAck$Builder>
        implements BoyimProto$ChatMessageAckOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BoyimProto.internal_static_boyim_proto_ChatMessageAck_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BoyimProto.internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BoyimProto$ChatMessageAck.class, BoyimProto$ChatMessageAck$Builder.class);
    }

    /**
     * Holds the header only while headerBuilder_ is null; null means no value, and readers
     * substitute the default Header instance.
     */
    private BoyimProto$Header header_ = null;
    /**
     * Created on demand by getHeaderFieldBuilder; once non-null it owns the header value and
     * header_ stays null.
     */
    private SingleFieldBuilder<
            BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> headerBuilder_;
    /**
     * Holds either a String or a ByteString; getSessionId and getSessionIdBytes convert between
     * the two and cache the result here.
     */
    private Object sessionId_ = "";
    /**
     * Starts as the shared immutable empty list; ensureSeqIdsIsMutable swaps in an ArrayList
     * before any write.
     */
    private List<Long> seqIds_ = Collections.emptyList();
    /**
     * Bit 0x1 marks the header as set and 0x2 the session ID, while 0x4 means seqIds_ is an
     * ArrayList this builder owns, not a presence flag.
     */
    private int bitField0_;

    BoyimProto$ChatMessageAck$Builder() {
        maybeForceBuilderInitialization();
    }


    /**
     * When the message class's alwaysUseFieldBuilders flag is on, the header field builder is
     * created at construction instead of on first getHeaderBuilder call.
     */
    private void maybeForceBuilderInitialization() {
        if (BoyimProto$ChatMessageAck.alwaysUseFieldBuilders) {
            getHeaderFieldBuilder();
        }
    }

    public BoyimProto$ChatMessageAck$Builder clear() {
        super.clear();
        // An existing header field builder is cleared in place rather than discarded.
        if (headerBuilder_ == null) {
            header_ = null;
        } else {
            headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        // Dropping bit 0x4 with the shared empty list means the next add or set copies into a
        // fresh ArrayList first.
        seqIds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return BoyimProto.internal_static_boyim_proto_ChatMessageAck_descriptor;
    }

    public BoyimProto$ChatMessageAck getDefaultInstanceForType() {
        return BoyimProto$ChatMessageAck.getDefaultInstance();
    }

    /**
     * Example: a builder with a header but no session ID passes buildPartial, then fails
     * isInitialized here and throws.
     */
    public BoyimProto$ChatMessageAck build() {
        BoyimProto$ChatMessageAck result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public BoyimProto$ChatMessageAck buildPartial() {
        BoyimProto$ChatMessageAck result = new BoyimProto$ChatMessageAck(this);
        // Only the presence bits 0x1 and 0x2 carry over to the message; bit 0x4 is builder-only
        // bookkeeping.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The header value is copied even when its bit is clear; the message's hasHeader is
        // decided by the copied bit, not by this value.
        if (headerBuilder_ == null) {
            result.header_ = header_;
        } else {
            result.header_ = headerBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.sessionId_ = sessionId_;
        // Freezing the list and clearing bit 0x4 lets the message and builder share one list; the
        // next builder write copies it first, so the built message is not altered.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            seqIds_ = Collections.unmodifiableList(seqIds_);
            bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.seqIds_ = seqIds_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * A ChatMessageAck goes to the typed merge below; any other message type falls back to the
     * superclass's generic merge.
     */
    public BoyimProto$ChatMessageAck$Builder mergeFrom(Message other) {
        if (other instanceof BoyimProto$ChatMessageAck) {
            return mergeFrom((BoyimProto$ChatMessageAck) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public BoyimProto$ChatMessageAck$Builder mergeFrom(BoyimProto$ChatMessageAck other) {
        // Merging the default instance returns at once, skipping even the unknown-field merge.
        if (other == BoyimProto$ChatMessageAck.getDefaultInstance()) return this;
        // The header is merged field by field through mergeHeader rather than replaced.
        if (other.hasHeader()) {
            mergeHeader(other.getHeader());
        }
        if (other.hasSessionId()) {
            bitField0_ |= 0x00000002;
            sessionId_ = other.sessionId_;
            onChanged();
        }
        // Lists concatenate, this builder's items first: [1, 2] merged with [3] gives [1, 2, 3].
        // When this list is empty the other's list is adopted without copying and bit 0x4 is
        // cleared, so a later write copies it before changing it.
        if (!other.seqIds_.isEmpty()) {
            if (seqIds_.isEmpty()) {
                seqIds_ = other.seqIds_;
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                ensureSeqIdsIsMutable();
                seqIds_.addAll(other.seqIds_);
            }
            onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    /**
     * Header and session ID are required and the header must itself be initialized; an empty
     * sequence ID list is allowed.
     */
    public final boolean isInitialized() {
        if (!hasHeader()) {

            return false;
        }
        if (!hasSessionId()) {

            return false;
        }
        if (!getHeader().isInitialized()) {

            return false;
        }
        return true;
    }

    public BoyimProto$ChatMessageAck$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        BoyimProto$ChatMessageAck parsedMessage = null;
        try {
            // Parses partially so missing required fields do not fail here; on a parse error,
            // whatever was decoded before it is still merged in the finally block before the
            // exception propagates.
            parsedMessage = BoyimProto$ChatMessageAck.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BoyimProto$ChatMessageAck) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Reads only the presence bit; getHeader can still return the default instance when no header
     * is held.
     */
    public boolean hasHeader() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public BoyimProto$Header getHeader() {
        if (headerBuilder_ == null) {
            return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
        } else {
            return headerBuilder_.getMessage();
        }
    }

    public BoyimProto$ChatMessageAck$Builder setHeader(BoyimProto$Header value) {
        // The explicit null check applies only when no field builder exists; otherwise the value
        // goes straight to setMessage.
        if (headerBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            header_ = value;
            onChanged();
        } else {
            headerBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    public BoyimProto$ChatMessageAck$Builder setHeader(
            BoyimProto$Header$Builder builderForValue) {
        if (headerBuilder_ == null) {
            // The passed builder is built at once, so later changes to builderForValue do not
            // reach this field.
            header_ = builderForValue.build();
            onChanged();
        } else {
            headerBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    public BoyimProto$ChatMessageAck$Builder mergeHeader(BoyimProto$Header value) {
        if (headerBuilder_ == null) {
            // Field-wise merging happens only when a non-default header is already set; otherwise
            // value is taken as is. With no header set, mergeHeader(h) acts like setHeader(h)
            // without the null check.
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                    header_ != null &&
                    header_ != BoyimProto$Header.getDefaultInstance()) {
                header_ =
                        BoyimProto$Header.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
            onChanged();
        } else {
            headerBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    public BoyimProto$ChatMessageAck$Builder clearHeader() {
        if (headerBuilder_ == null) {
            header_ = null;
            onChanged();
        } else {
            headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * Handing out the nested builder marks the header present even if the caller never changes it;
     * edits through it reach getHeader and buildPartial via headerBuilder_.
     */
    public BoyimProto$Header$Builder getHeaderBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getHeaderFieldBuilder().getBuilder();
    }

    public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
            return headerBuilder_.getMessageOrBuilder();
        } else {
            return header_ == null ?
                    BoyimProto$Header.getDefaultInstance() : header_;
        }
    }

    private SingleFieldBuilder<
            BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder>
    getHeaderFieldBuilder() {
        // The first call moves the current header, or the default instance, into the new field
        // builder and nulls header_, leaving headerBuilder_ as its only holder.
        if (headerBuilder_ == null) {
            headerBuilder_ = new SingleFieldBuilder<
                    BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder>(
                    getHeader(),
                    getParentForChildren(),
                    isClean());
            header_ = null;
        }
        return headerBuilder_;
    }

    /**
     * 会话ID
     */
    public boolean hasSessionId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * 会话ID
     */
    public String getSessionId() {
        java.lang.Object ref = sessionId_;
        // A ByteString is decoded as UTF-8 and the String cached only when the bytes are valid
        // UTF-8, so invalid bytes stay intact for getSessionIdBytes and are decoded again on each
        // call.
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sessionId_ = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * 会话ID
     */
    public ByteString getSessionIdBytes() {
        java.lang.Object ref = sessionId_;
        // A String is encoded to UTF-8 once and the ByteString cached in its place.
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sessionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * 会话ID
     */
    public BoyimProto$ChatMessageAck$Builder setSessionId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
    }

    /**
     * 会话ID
     */
    public BoyimProto$ChatMessageAck$Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value rather than a literal.
        sessionId_ = BoyimProto$ChatMessageAck.getDefaultInstance().getSessionId();
        onChanged();
        return this;
    }

    /**
     * 会话ID
     */
    public BoyimProto$ChatMessageAck$Builder setSessionIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // Bytes are stored without UTF-8 validation; getSessionId decodes them later.
        sessionId_ = value;
        onChanged();
        return this;
    }

    private void ensureSeqIdsIsMutable() {
        // Copy-on-write: the first write after construction, clear, adoption in mergeFrom or
        // buildPartial copies the list into a new ArrayList and sets bit 0x4.
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            seqIds_ = new ArrayList<Long>(seqIds_);
            bitField0_ |= 0x00000004;
        }
    }

    /**
     * 消息序列ID
     */
    public List<Long> getSeqIdsList() {
        // The read-only view wraps the current list object, which a later copy-on-write may
        // replace.
        return Collections.unmodifiableList(seqIds_);
    }

    /**
     * 消息序列ID
     */
    public int getSeqIdsCount() {
        return seqIds_.size();
    }

    /**
     * 消息序列ID
     */
    public long getSeqIds(int index) {
        // Throws IndexOutOfBoundsException unless index is in 0 to count minus 1; the stored Long
        // is unboxed.
        return seqIds_.get(index);
    }

    /**
     * 消息序列ID
     */
    public BoyimProto$ChatMessageAck$Builder setSeqIds(
            int index, long value) {
        ensureSeqIdsIsMutable();
        // Replaces an existing element only; index must already be within the list.
        seqIds_.set(index, value);
        onChanged();
        return this;
    }

    /**
     * 消息序列ID
     */
    public BoyimProto$ChatMessageAck$Builder addSeqIds(long value) {
        ensureSeqIdsIsMutable();
        seqIds_.add(value);
        onChanged();
        return this;
    }

    /**
     * 消息序列ID
     */
    public BoyimProto$ChatMessageAck$Builder addAllSeqIds(
            Iterable<? extends Long> values) {
        ensureSeqIdsIsMutable();
        // Appends the values in iteration order after the list is made mutable.
        AbstractMessageLite.Builder.addAll(
                values, seqIds_);
        onChanged();
        return this;
    }

    /**
     * 消息序列ID
     */
    public BoyimProto$ChatMessageAck$Builder clearSeqIds() {
        // Returns to the shared empty list, so bit 0x4 is cleared alongside it.
        seqIds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
    }
}
