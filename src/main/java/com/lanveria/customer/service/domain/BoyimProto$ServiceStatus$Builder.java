/*
 * Collects a header message and an int status, then assembles an immutable
 * BoyimProto$ServiceStatus from them. bitField0_ tracks which fields are present (0x1 header, 0x2
 * status): setters and merges raise a bit, clear methods lower it, and buildPartial copies the
 * raised bits into the result. The header lives in header_ until a nested builder is created, by
 * getHeaderBuilder or by the alwaysUseFieldBuilders flag; after that headerBuilder_ holds it, and
 * every header accessor checks headerBuilder_ first. build succeeds only when both fields are
 * present and the header is itself initialized.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Builder for protobuf type {@code ServiceStatus} 客服状态
 */
public  final class BoyimProto$ServiceStatus$Builder extends
        GeneratedMessage.Builder implements BoyimProto$ServiceStatusOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return BoyimProto.internal_static_boyim_proto_ServiceStatus_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BoyimProto.internal_static_boyim_proto_ServiceStatus_fieldAccessorTable
                .ensureFieldAccessorsInitialized(BoyimProto$ServiceStatus.class, BoyimProto$ServiceStatus$Builder.class);
    }

    BoyimProto$ServiceStatus$Builder() {
        maybeForceBuilderInitialization();
    }


    private void maybeForceBuilderInitialization() {
        // When the message class's alwaysUseFieldBuilders flag is true, the nested header builder
        // is created at construction, so header_ stays null from the start.
        if (BoyimProto$ServiceStatus.alwaysUseFieldBuilders) {
            getHeaderFieldBuilder();
        }
    }

    public BoyimProto$ServiceStatus$Builder clear() {
        super.clear();
        if (headerBuilder_ == null) {
            header_ = null;
        } else {
            headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return BoyimProto.internal_static_boyim_proto_ServiceStatus_descriptor;
    }

    public BoyimProto$ServiceStatus getDefaultInstanceForType() {
        return BoyimProto$ServiceStatus.getDefaultInstance();
    }

    public BoyimProto$ServiceStatus build() {
        BoyimProto$ServiceStatus result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public BoyimProto$ServiceStatus buildPartial() {
        BoyimProto$ServiceStatus result = new BoyimProto$ServiceStatus(this);
        // Only presence bits that are set carry over. For example, after only setStatus(5),
        // bitField0_ is 0x2, so the result gets 0x2 and reports hasHeader() false, and build()
        // rejects it. Values are copied whatever their bit, so a cleared status still yields 0.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 1) {
            to_bitField0_ |= 0x00000001;
        }
        if (headerBuilder_ == null) {
            result.header_ = header_;
        } else {
            // With a nested builder active, the header is built from it here, so edits made
            // through getHeaderBuilder are captured at this point.
            result.header_ = (BoyimProto$Header) headerBuilder_.build();
        }
        if ((from_bitField0_ & 0x00000002) == 2) {
            to_bitField0_ |= 0x00000002;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public BoyimProto$ServiceStatus$Builder mergeFrom(Message other) {
        if ((other instanceof BoyimProto$ServiceStatus)) {
            return mergeFrom((BoyimProto$ServiceStatus) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public BoyimProto$ServiceStatus$Builder mergeFrom(BoyimProto$ServiceStatus other) {
        // A reference comparison against the shared default instance skips the merge, because that
        // instance has no fields set and would add nothing. It also avoids an onChanged call.
        if (other == BoyimProto$ServiceStatus.getDefaultInstance()) {
            return this;
        }
        // Fields are merged only when set in other: the header is combined field by field through
        // mergeHeader, while status simply overwrites.
        if (other.hasHeader()) {
            mergeHeader(other.getHeader());
        }
        if (other.hasStatus()) {
            setStatus(other.getStatus());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    public final boolean isInitialized() {
        // Only the presence bits are tested, so setStatus(0) passes this check but a status that
        // was never set or was cleared fails it.
        if ((!hasHeader()) || (!hasStatus())) {
            return false;
        }
        if (!getHeader().isInitialized()) {
            return false;
        }
        return true;
    }

    public BoyimProto$ServiceStatus$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {

        BoyimProto$ServiceStatus parsedMessage = null;
        try {
            parsedMessage = (BoyimProto$ServiceStatus) BoyimProto$ServiceStatus.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BoyimProto$ServiceStatus) e.getUnfinishedMessage();
            // Before the parse error leaves the method, the finally block merges whatever was read
            // before the failure, so the builder keeps that partial data.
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

    public BoyimProto$ServiceStatus$Builder setHeader(BoyimProto$Header value) {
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

    public BoyimProto$ServiceStatus$Builder setHeader(BoyimProto$Header$Builder builderForValue) {
        if (headerBuilder_ == null) {
            header_ = builderForValue.build();
            onChanged();
        } else {
            headerBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    public BoyimProto$ServiceStatus$Builder mergeHeader(BoyimProto$Header value) {
        if (headerBuilder_ == null) {
            // An existing non-default header is combined with value through a temporary Header
            // builder. A missing, cleared or default header is replaced by value outright.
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

    public BoyimProto$ServiceStatus$Builder clearHeader() {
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
        // The bit is set before any edit, so just requesting the nested builder marks the header
        // present in buildPartial and isInitialized.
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
            // The nested builder starts from the current header, or from the default instance if
            // none was set. getParentForChildren lets edits made through it notify this builder.
            headerBuilder_ = new SingleFieldBuilder(getHeader(), getParentForChildren(),
                    isClean());

            // From here on headerBuilder_ alone holds the header; header_ stays null and is not
            // read while the nested builder exists.
            header_ = null;
        }
        return headerBuilder_;
    }

    private int status_;

    /**
     * <pre>
     *  客服状态
     * </pre>
     */
    public boolean hasStatus() {
        return (bitField0_ & 0x00000002) == 2;
    }

    /**
     * <pre>
     *  客服状态
     * </pre>
     */
    public int getStatus() {
        return status_;
    }

    /**
     * <pre>
     *  客服状态
     * </pre>
     */
    public BoyimProto$ServiceStatus$Builder setStatus(int value) {
        bitField0_ |= 0x00000002;
        status_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *  客服状态
     * </pre>
     */
    public BoyimProto$ServiceStatus$Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = 0;
        onChanged();
        return this;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast lets the caught InvalidProtocolBufferException leave
        // mergeFrom unchanged, even though mergeFrom declares no checked exceptions.
        throw (T) thrown;
    }
}
