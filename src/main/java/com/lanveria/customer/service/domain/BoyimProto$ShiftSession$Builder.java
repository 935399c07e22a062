/*
 * Builds an immutable BoyimProto$ShiftSession from a required header message and two required
 * strings, sessionId and shiftToFid. bitField0_ records which fields are present (0x1 header, 0x2
 * sessionId, 0x4 shiftToFid); setters and merges raise bits, clear methods lower them, and
 * buildPartial copies the raised bits into the result. The header lives in header_ until a nested
 * builder is requested, after which headerBuilder_ owns it. Each string field holds either a
 * String or a ByteString and is converted on demand to the form a getter asks for, caching the
 * result. build fails unless all three fields are present and the header is initialized.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Builder for protobuf type {@code ShiftSession} 转接会话
 */
public  final class BoyimProto$ShiftSession$Builder extends
        GeneratedMessage.Builder implements BoyimProto$ShiftSessionOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return BoyimProto.internal_static_boyim_proto_ShiftSession_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BoyimProto.internal_static_boyim_proto_ShiftSession_fieldAccessorTable
                .ensureFieldAccessorsInitialized(BoyimProto$ShiftSession.class, BoyimProto$ShiftSession$Builder.class);
    }

    BoyimProto$ShiftSession$Builder() {
        maybeForceBuilderInitialization();
    }


    private void maybeForceBuilderInitialization() {
        if (BoyimProto$ShiftSession.alwaysUseFieldBuilders) {
            getHeaderFieldBuilder();
        }
    }

    public BoyimProto$ShiftSession$Builder clear() {
        super.clear();
        if (headerBuilder_ == null) {
            header_ = null;
        } else {
            headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        shiftToFid_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return BoyimProto.internal_static_boyim_proto_ShiftSession_descriptor;
    }

    public BoyimProto$ShiftSession getDefaultInstanceForType() {
        return BoyimProto$ShiftSession.getDefaultInstance();
    }

    public BoyimProto$ShiftSession build() {
        BoyimProto$ShiftSession result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public BoyimProto$ShiftSession buildPartial() {
        BoyimProto$ShiftSession result = new BoyimProto$ShiftSession(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 1) {
            to_bitField0_ |= 0x00000001;
        }
        if (headerBuilder_ == null) {
            result.header_ = header_;
        } else {
            result.header_ = (BoyimProto$Header) headerBuilder_.build();
        }
        // Each bit is copied only if set. For example, with header and shiftToFid set but not
        // sessionId, bitField0_ is 0x5, so the result gets 0x5 and build() rejects it.
        if ((from_bitField0_ & 0x00000002) == 2) {
            to_bitField0_ |= 0x00000002;
        }
        // The raw holder is copied, so the result receives whichever String or ByteString form
        // this builder keeps at the moment, with no conversion.
        result.sessionId_ = sessionId_;
        if ((from_bitField0_ & 0x00000004) == 4) {
            to_bitField0_ |= 0x00000004;
        }
        result.shiftToFid_ = shiftToFid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public BoyimProto$ShiftSession$Builder mergeFrom(Message other) {
        if ((other instanceof BoyimProto$ShiftSession)) {
            return mergeFrom((BoyimProto$ShiftSession) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public BoyimProto$ShiftSession$Builder mergeFrom(BoyimProto$ShiftSession other) {
        if (other == BoyimProto$ShiftSession.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            mergeHeader(other.getHeader());
        }
        if (other.hasSessionId()) {
            // The other message's raw holder is taken as is rather than through getSessionId, so
            // no UTF-8 decoding happens during the merge. A set value replaces the current one.
            bitField0_ |= 0x00000002;
            sessionId_ = other.sessionId_;
            onChanged();
        }
        if (other.hasShiftToFid()) {
            bitField0_ |= 0x00000004;
            shiftToFid_ = other.shiftToFid_;
            onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    public final boolean isInitialized() {
        // All three fields are required. Only the bits are tested, so a string set explicitly to
        // "" still counts as present.
        if ((!hasHeader()) || (!hasSessionId()) || (!hasShiftToFid())) {
            return false;
        }
        if (!getHeader().isInitialized()) {
            return false;
        }
        return true;
    }

    public BoyimProto$ShiftSession$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {

        BoyimProto$ShiftSession parsedMessage = null;
        try {
            // Required fields are not checked while parsing, so an incomplete message merges here,
            // and the missing fields only surface in isInitialized or build.
            parsedMessage = (BoyimProto$ShiftSession) BoyimProto$ShiftSession.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BoyimProto$ShiftSession) e.getUnfinishedMessage();
            // The finally block below merges the fields read before the failure, and then the
            // parse error propagates through rethrow.
            throw rethrow(e);
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    private int bitField0_;
    private BoyimProto$Header header_ = null;
    private SingleFieldBuilder headerBuilder_;

    public boolean hasHeader() {
        return (bitField0_ & 0x00000001) == 1;
    }

    public BoyimProto$Header getHeader() {
        if (headerBuilder_ == null) {
            return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
        }
        return (BoyimProto$Header) headerBuilder_.getMessage();
    }

    public BoyimProto$ShiftSession$Builder setHeader(BoyimProto$Header value) {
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

    public BoyimProto$ShiftSession$Builder setHeader(BoyimProto$Header$Builder builderForValue) {
        if (headerBuilder_ == null) {
            header_ = builderForValue.build();
            onChanged();
        } else {
            headerBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    public BoyimProto$ShiftSession$Builder mergeHeader(BoyimProto$Header value) {
        if (headerBuilder_ == null) {
            // An existing non-default header is merged field by field. A missing, cleared or
            // default header is replaced by value outright.
            if (((bitField0_ & 0x00000001) == 1) && (header_ != null) && (header_ != BoyimProto$Header.getDefaultInstance())) {
                header_ = BoyimProto$Header.newBuilder(header_).mergeFrom(value).buildPartial();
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

    public BoyimProto$ShiftSession$Builder clearHeader() {
        if (headerBuilder_ == null) {
            header_ = null;
            onChanged();
        } else {
            headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public BoyimProto$Header$Builder getHeaderBuilder() {
        // Raising the bit first means that requesting the nested builder alone marks the header
        // present, even if nothing is edited afterwards.
        bitField0_ |= 0x00000001;
        onChanged();
        return (BoyimProto$Header$Builder) getHeaderFieldBuilder().getBuilder();
    }

    public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
            return (BoyimProto$HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
        }
        return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
    }

    private SingleFieldBuilder getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
            // A header that was never set starts the nested builder from the default instance.
            // getParentForChildren ties later nested edits back to this builder's change
            // notifications.
            headerBuilder_ = new SingleFieldBuilder(getHeader(), getParentForChildren(),
                    isClean());

            // header_ is nulled so that headerBuilder_ is the only holder of the header from now
            // on.
            header_ = null;
        }
        return headerBuilder_;
    }

    /**
     * Holds a String after setSessionId or a successful decode. It holds a ByteString after
     * setSessionIdBytes, after a merge of parsed bytes, or after getSessionIdBytes. The two
     * getters convert between these forms.
     */
    private Object sessionId_ = "";

    /**
     * <pre>
     *  转接的sessionId
     * </pre>
     */
    public boolean hasSessionId() {
        return (bitField0_ & 0x00000002) == 2;
    }

    /**
     * <pre>
     *  转接的sessionId
     * </pre>
     */
    public String getSessionId() {
        // A ByteString is decoded on each call. The decoded String is cached only when the bytes
        // are valid UTF-8, so invalid bytes are kept as they are and decoded again next time.
        Object ref = sessionId_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sessionId_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * <pre>
     *  转接的sessionId
     * </pre>
     */
    public ByteString getSessionIdBytes() {
        Object ref = sessionId_;
        if ((ref instanceof String)) {
            // The encoded bytes replace the String in the field, so repeated calls reuse them. A
            // later getSessionId then decodes them back.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sessionId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * <pre>
     *  转接的sessionId
     * </pre>
     */
    public BoyimProto$ShiftSession$Builder setSessionId(String value) {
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
     *  转接的sessionId
     * </pre>
     */
    public BoyimProto$ShiftSession$Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // The cleared value is read from the default instance, so a cleared builder matches that
        // instance's value while hasSessionId() reports false.
        sessionId_ = BoyimProto$ShiftSession.getDefaultInstance().getSessionId();
        onChanged();
        return this;
    }

    /**
     * <pre>
     *  转接的sessionId
     * </pre>
     */
    public BoyimProto$ShiftSession$Builder setSessionIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // Bytes are stored without a UTF-8 check. Invalid sequences only show up when getSessionId
        // decodes them, and that decoded form is not cached.
        sessionId_ = value;
        onChanged();
        return this;
    }

    /**
     * Uses the same String-or-ByteString holder and conversion rules as sessionId_.
     */
    private Object shiftToFid_ = "";

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    public boolean hasShiftToFid() {
        return (bitField0_ & 0x00000004) == 4;
    }

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    public String getShiftToFid() {
        Object ref = shiftToFid_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // As with sessionId, an invalid UTF-8 value stays a ByteString and is decoded anew on
            // each call.
            if (bs.isValidUtf8()) {
                shiftToFid_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    public ByteString getShiftToFidBytes() {
        Object ref = shiftToFid_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            shiftToFid_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    public BoyimProto$ShiftSession$Builder setShiftToFid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        shiftToFid_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    public BoyimProto$ShiftSession$Builder clearShiftToFid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Lowering bit 0x4 makes isInitialized fail until a new value is set, whatever string the
        // field now holds.
        shiftToFid_ = BoyimProto$ShiftSession.getDefaultInstance().getShiftToFid();
        onChanged();
        return this;
    }

    /**
     * <pre>
     *  被转接的fid
     * </pre>
     */
    public BoyimProto$ShiftSession$Builder setShiftToFidBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        // Like setSessionIdBytes, this stores bytes without validating them.
        shiftToFid_ = value;
        onChanged();
        return this;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast lets the InvalidProtocolBufferException from
        // mergeFrom escape unchanged even though no throws clause names it.
        throw (T) thrown;
    }
}
