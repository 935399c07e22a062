/*
 * Builds a FunctionMessageResponse protocol buffer with three fields: an int code, a session id
 * string and a long sequence id. Each setter sets that field's presence bit in bitField0_ and
 * calls onChanged. buildPartial copies the values and presence bits into a new message, and build
 * throws unless all three fields are present. The session id is held as a String or a ByteString
 * and converted on demand, the same way as in the request builder.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BoyimProto$FunctionMessageResponse$Builder
        extends GeneratedMessage.Builder<BoyimProto$FunctionMessageResponse$Builder>
        implements BoyimProto$FunctionMessageResponseOrBuilder {
    // Presence bits: 1 = code, 2 = sessionId, 4 = seqId
    private int bitField0_;
    /**
     * Reads 0 when unset; only hasCode tells an explicit 0 code from an absent one.
     */
    private int code_;
    /**
     * Holds either a String from setSessionId or a ByteString from setSessionIdBytes or a merge.
     */
    private Object sessionId_ = "";
    private long seqId_;

    public static final Descriptors.Descriptor getDescriptor() {
        return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_descriptor;
    }
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BoyimProto$FunctionMessageResponse.class, BoyimProto$FunctionMessageResponse$Builder.class);
    }

    BoyimProto$FunctionMessageResponse$Builder() {
        maybeForceBuilderInitialization();
    }

    /**
     * The branch is empty because this message has no nested message fields, so there is no field
     * builder to create.
     */
    private void maybeForceBuilderInitialization() {
        if (BoyimProto$FunctionMessageResponse.alwaysUseFieldBuilders) {
        }
    }

    /**
     * Resets all three fields to zero or empty and clears their presence bits.
     */
    public BoyimProto$FunctionMessageResponse$Builder clear() {
        super.clear();
        code_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        seqId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
        return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_descriptor;
    }

    public BoyimProto$FunctionMessageResponse getDefaultInstanceForType() {
        return BoyimProto$FunctionMessageResponse.getDefaultInstance();
    }

    public BoyimProto$FunctionMessageResponse build() {
        BoyimProto$FunctionMessageResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Values are copied even when unset, and the presence bits are carried over individually. For
     * example, with only code and seqId set (bits 0b101), the result reports hasSessionId false
     * and an empty session id. No required-field check is made here.
     */
    public BoyimProto$FunctionMessageResponse buildPartial() {
        BoyimProto$FunctionMessageResponse result = new BoyimProto$FunctionMessageResponse(this);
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
        result.seqId_ = seqId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public BoyimProto$FunctionMessageResponse$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof BoyimProto$FunctionMessageResponse) {
            return mergeFrom((BoyimProto$FunctionMessageResponse)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * The default instance short-circuits. Only fields present in other overwrite this builder's
     * values, the session id is taken in its raw String or ByteString form, and unknown fields are
     * appended.
     */
    public BoyimProto$FunctionMessageResponse$Builder mergeFrom(BoyimProto$FunctionMessageResponse other) {
        if (other == BoyimProto$FunctionMessageResponse.getDefaultInstance()) return this;
        if (other.hasCode()) {
            setCode(other.getCode());
        }
        if (other.hasSessionId()) {
            bitField0_ |= 0x00000002;
            sessionId_ = other.sessionId_;
            onChanged();
        }
        if (other.hasSeqId()) {
            setSeqId(other.getSeqId());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    /**
     * A response is complete only with code, session id and sequence id all present; build() uses
     * this result on the built message to decide whether to throw.
     */
    public final boolean isInitialized() {
        if (!hasCode()) {

            return false;
        }
        if (!hasSessionId()) {

            return false;
        }
        if (!hasSeqId()) {

            return false;
        }
        return true;
    }

    /**
     * On a parse error, the fields read before the error are merged in the finally block before
     * the exception is rethrown, so this builder may be partly filled.
     */
    public BoyimProto$FunctionMessageResponse$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        BoyimProto$FunctionMessageResponse parsedMessage = null;
        try {
            parsedMessage = (BoyimProto$FunctionMessageResponse) BoyimProto$FunctionMessageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BoyimProto$FunctionMessageResponse) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getCode() {
        return code_;
    }

    public BoyimProto$FunctionMessageResponse$Builder setCode(int value) {
        bitField0_ |= 0x00000001;
        code_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$FunctionMessageResponse$Builder clearCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSessionId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * The decoded string is cached only when the bytes are valid UTF-8, so invalid input keeps its
     * original bytes for getSessionIdBytes.
     */
    public String getSessionId() {
        Object ref = sessionId_;
        if (!(ref instanceof String)) {
            ByteString bytes = (ByteString) ref;
            String s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                sessionId_ = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Caches the UTF-8 encoding in place of the String, so repeated byte reads encode only once.
     */
    public ByteString
    getSessionIdBytes() {
        Object ref = sessionId_;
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

    public BoyimProto$FunctionMessageResponse$Builder setSessionId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$FunctionMessageResponse$Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Takes the default message's session id as the reset value, alongside clearing the
        // presence bit.
        sessionId_ = BoyimProto$FunctionMessageResponse.getDefaultInstance().getSessionId();
        onChanged();
        return this;
    }

    public BoyimProto$FunctionMessageResponse$Builder setSessionIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
    }

    public boolean hasSeqId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public long getSeqId() {
        return seqId_;
    }

    public BoyimProto$FunctionMessageResponse$Builder setSeqId(long value) {
        bitField0_ |= 0x00000004;
        seqId_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$FunctionMessageResponse$Builder clearSeqId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        seqId_ = 0L;
        onChanged();
        return this;
    }
}
