/*
 * Collects the fields of a BoyimProto$EndSession message and turns them into messages through
 * build or buildPartial. The fields are a header sub-message, four string identifiers and six int
 * values. Each field's presence is one bit of bitField0_: setters and merges set it, clear methods
 * drop it, and buildPartial copies the bits onto the result so has-methods give the same answers
 * on both. The header lives either in header_ or, once a nested builder has been requested, in
 * headerBuilder_, and every header accessor checks which of the two is active. build refuses a
 * message whose five required fields, or whose header's own required content, are missing.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.GeneratedMessage;

public final class BoyimProto$EndSession$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<BoyimProto$EndSession$Builder> implements
        com.lanveria.customer.service.domain.BoyimProto$EndSessionOrBuilder {
    /**
     * Returns the same schema descriptor held by BoyimProto that getDescriptorForType returns.
     */
    public static final com.google.protobuf.Descriptors.Descriptor

    getDescriptor() {
        return BoyimProto.internal_static_boyim_proto_EndSession_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds reflective field access to the message and builder
     * classes the first time the table is used.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BoyimProto.internal_static_boyim_proto_EndSession_fieldAccessorTable
                .ensureFieldAccessorsInitialized(BoyimProto$EndSession.class,
                        BoyimProto$EndSession$Builder.class);
    }

    /**
     * Package-private, so code outside this package cannot construct it directly.
     */
    BoyimProto$EndSession$Builder() {
        super();
        maybeForceBuilderInitialization();
    }


    /**
     * When the message class's alwaysUseFieldBuilders flag is on, the header switches to
     * nested-builder mode at construction instead of on the first getHeaderBuilder call.
     */
    private void maybeForceBuilderInitialization() {
        if (BoyimProto$EndSession.alwaysUseFieldBuilders) {
            getHeaderFieldBuilder();
        }
    }

    /**
     * Resets every field to its default and drops all presence bits 0x001 through 0x400; for
     * example, a bitField0_ of 0x7FF becomes 0. A header in nested-builder mode is cleared in
     * place, so that builder stays attached rather than being thrown away.
     */
    @Override
    public BoyimProto$EndSession$Builder clear() {
        super.clear();
        if (headerBuilder_ == null) {
            header_ = null;
        } else {
            headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        clientGid_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        clientSiteId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        clientStationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        archiveClass_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        archiveCategory_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        sessionUpgraded_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        sessionInvalid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        endType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        sessionType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return BoyimProto.internal_static_boyim_proto_EndSession_descriptor;
    }

    @Override
    public BoyimProto$EndSession getDefaultInstanceForType() {
        return BoyimProto$EndSession.getDefaultInstance();
    }

    /**
     * Works like buildPartial, but throws the exception from newUninitializedMessageException when
     * the result fails isInitialized, for example when no session id was set.
     */
    @Override
    public BoyimProto$EndSession build() {
        BoyimProto$EndSession result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies every field value into a new message whether or not its bit is set, and maps the
     * presence bits one to one. For a builder holding 0x003 (header and session id), the result's
     * bitField0_ is 0x003, so hasClientGid is false on the result even though clientGid_ still
     * carries its default value. Nothing is validated here.
     */
    @Override
    public BoyimProto$EndSession buildPartial() {
        BoyimProto$EndSession result = new BoyimProto$EndSession(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // In nested-builder mode the header is built from its builder, which reflects the edits
        // made through getHeaderBuilder.
        if (headerBuilder_ == null) {
            result.header_ = header_;
        } else {
            result.header_ = headerBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        // String fields are shared as they are stored, whether that is currently a String or a
        // ByteString.
        result.sessionId_ = sessionId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.clientGid_ = clientGid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        result.clientSiteId_ = clientSiteId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        result.clientStationId_ = clientStationId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        result.archiveClass_ = archiveClass_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
        }
        result.archiveCategory_ = archiveCategory_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
        }
        result.sessionUpgraded_ = sessionUpgraded_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
        }
        result.sessionInvalid_ = sessionInvalid_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000200;
        }
        result.endType_ = endType_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000400;
        }
        result.sessionType_ = sessionType_;
        result.bitField0_ = to_bitField0_;
        // Called only after all fields are copied, so the base builder's change tracking sees a
        // finished result.
        onBuilt();
        return result;
    }

    /**
     * An EndSession goes to the typed merge; any other message type goes through the base class's
     * descriptor-driven merge.
     */
    @Override
    public BoyimProto$EndSession$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof BoyimProto$EndSession) {
            return mergeFrom((BoyimProto$EndSession) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Overlays only the fields present on other and leaves the rest of this builder as it was;
     * merging the default instance returns at once. The header is merged field by field through
     * mergeHeader, not replaced. Strings copy other's raw storage, so a ByteString stays a
     * ByteString, while the int fields go through their setters, which set the bit and call
     * onChanged.
     */
    public BoyimProto$EndSession$Builder mergeFrom(BoyimProto$EndSession other) {
        if (other == BoyimProto$EndSession.getDefaultInstance())
            return this;
        if (other.hasHeader()) {
            mergeHeader(other.getHeader());
        }
        if (other.hasSessionId()) {
            bitField0_ |= 0x00000002;
            sessionId_ = other.sessionId_;
            onChanged();
        }
        if (other.hasClientGid()) {
            bitField0_ |= 0x00000004;
            clientGid_ = other.clientGid_;
            onChanged();
        }
        if (other.hasClientSiteId()) {
            bitField0_ |= 0x00000008;
            clientSiteId_ = other.clientSiteId_;
            onChanged();
        }
        if (other.hasClientStationId()) {
            bitField0_ |= 0x00000010;
            clientStationId_ = other.clientStationId_;
            onChanged();
        }
        if (other.hasArchiveClass()) {
            setArchiveClass(other.getArchiveClass());
        }
        if (other.hasArchiveCategory()) {
            setArchiveCategory(other.getArchiveCategory());
        }
        if (other.hasSessionUpgraded()) {
            setSessionUpgraded(other.getSessionUpgraded());
        }
        if (other.hasSessionInvalid()) {
            setSessionInvalid(other.getSessionInvalid());
        }
        if (other.hasEndType()) {
            setEndType(other.getEndType());
        }
        if (other.hasSessionType()) {
            setSessionType(other.getSessionType());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    /**
     * Header, session id, client gid, site id and station id must be present, while the six int
     * fields are optional. The header's own check runs last, and getHeader falls back to the
     * default instance instead of null, so the call cannot fail on an unset header.
     */
    @Override
    public final boolean isInitialized() {
        if (!hasHeader()) {
            return false;
        }
        if (!hasSessionId()) {
            return false;
        }
        if (!hasClientGid()) {
            return false;
        }
        if (!hasClientSiteId()) {
            return false;
        }
        if (!hasClientStationId()) {
            return false;
        }
        if (!getHeader().isInitialized()) {
            return false;
        }
        return true;
    }

    /**
     * Parses an EndSession from input and merges it into this builder. If parsing fails part-way,
     * the finally block still merges whatever was read before the error and the
     * InvalidProtocolBufferException is rethrown, so the builder may hold partial data after the
     * exception. parsePartialFrom does not check required fields, so missing ones surface only at
     * build.
     */
    @Override
    public BoyimProto$EndSession$Builder mergeFrom(final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.lanveria.customer.service.domain.BoyimProto$EndSession parsedMessage = null;
        try {
            parsedMessage = (com.lanveria.customer.service.domain.BoyimProto$EndSession) BoyimProto$EndSession.PARSER
                    .parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (com.lanveria.customer.service.domain.BoyimProto$EndSession) e
                    .getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Presence bits: 0x001 header, 0x002 session id, 0x004 client gid, 0x008 site id, 0x010
     * station id, 0x020 archive class, 0x040 archive category, 0x080 session upgraded, 0x100
     * session invalid, 0x200 end type, 0x400 session type.
     */
    private int bitField0_;

    /**
     * Holds the header while headerBuilder_ is null, with null meaning nothing has been stored.
     * Once headerBuilder_ exists this is set to null and is no longer read.
     */
    private com.lanveria.customer.service.domain.BoyimProto$Header header_ = null;
    /**
     * Created lazily by getHeaderFieldBuilder. Once created it owns the header value for the rest
     * of the builder's life, because clear and clearHeader only clear it and never discard it.
     */
    private com.google.protobuf.SingleFieldBuilder<com.lanveria.customer.service.domain.BoyimProto$Header, com.lanveria.customer.service.domain.BoyimProto$Header$Builder, com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder> headerBuilder_;

    /**
     * Looks only at the bit, not at header_, so getHeaderBuilder makes this true even before
     * anything is written into the header.
     */
    public boolean hasHeader() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Never returns null: an unset header in value mode yields the default instance.
     */
    public com.lanveria.customer.service.domain.BoyimProto$Header getHeader() {
        if (headerBuilder_ == null) {
            return header_ == null ? com.lanveria.customer.service.domain.BoyimProto$Header.getDefaultInstance()
                    : header_;
        } else {
            return headerBuilder_.getMessage();
        }
    }

    /**
     * Replaces the whole header rather than merging it, and marks it present in either storage
     * mode.
     */
    public BoyimProto$EndSession$Builder setHeader(com.lanveria.customer.service.domain.BoyimProto$Header value) {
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

    /**
     * builderForValue is built right away, so later edits to that builder do not reach this one.
     */
    public BoyimProto$EndSession$Builder setHeader(
            com.lanveria.customer.service.domain.BoyimProto$Header$Builder builderForValue) {
        if (headerBuilder_ == null) {
            header_ = builderForValue.build();
            onChanged();
        } else {
            headerBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * If a non-default header is already present, value's fields are merged onto it through a
     * temporary Header builder; otherwise value is stored as the header. Because buildPartial is
     * used, the merged header is not checked for required fields here.
     */
    public BoyimProto$EndSession$Builder mergeHeader(com.lanveria.customer.service.domain.BoyimProto$Header value) {
        if (headerBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) && header_ != null
                    && header_ != com.lanveria.customer.service.domain.BoyimProto$Header
                            .getDefaultInstance()) {
                header_ = com.lanveria.customer.service.domain.BoyimProto$Header.newBuilder(header_)
                        .mergeFrom(value).buildPartial();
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

    /**
     * Drops the header value and its presence bit; in nested-builder mode the existing builder is
     * emptied and kept.
     */
    public BoyimProto$EndSession$Builder clearHeader() {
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
     * Marks the header present and switches to nested-builder mode for good, returning a mutable
     * builder whose edits appear in later getHeader and build calls. Calling it only to look at
     * the header still sets the presence bit.
     */
    public com.lanveria.customer.service.domain.BoyimProto$Header$Builder getHeaderBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getHeaderFieldBuilder().getBuilder();
    }

    /**
     * Gives a read-only view without forcing nested-builder mode.
     */
    public com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
            return headerBuilder_.getMessageOrBuilder();
        } else {
            return header_ == null ? com.lanveria.customer.service.domain.BoyimProto$Header.getDefaultInstance()
                    : header_;
        }
    }

    /**
     * On the first call, creates the nested builder seeded with the current header (or the default
     * instance) and linked through getParentForChildren, so child edits feed into this builder's
     * change tracking. header_ is then nulled so the value has a single owner.
     */
    private com.google.protobuf.SingleFieldBuilder<com.lanveria.customer.service.domain.BoyimProto$Header, com.lanveria.customer.service.domain.BoyimProto$Header$Builder, com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder> getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
            headerBuilder_ = new com.google.protobuf.SingleFieldBuilder<com.lanveria.customer.service.domain.BoyimProto$Header, com.lanveria.customer.service.domain.BoyimProto$Header$Builder, com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder>(
                    getHeader(), getParentForChildren(), isClean());
            header_ = null;
        }
        return headerBuilder_;
    }

    /**
     * Holds either a String or a ByteString, and the getters below convert between the two on
     * demand and keep the converted form.
     */
    private java.lang.Object sessionId_ = "";

    public boolean hasSessionId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes stored bytes as UTF-8. The String replaces the bytes only when they are valid UTF-8,
     * so invalid bytes stay intact for getSessionIdBytes and are decoded again on every call.
     */
    public String getSessionId() {
        java.lang.Object ref = sessionId_;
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
     * Encodes a stored String as UTF-8 and keeps the ByteString, so repeated calls return the same
     * object.
     */
    public com.google.protobuf.ByteString getSessionIdBytes() {
        java.lang.Object ref = sessionId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((String) ref);
            sessionId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public BoyimProto$EndSession$Builder setSessionId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
    }

    /**
     * Takes its reset value from the default instance's getter rather than a literal.
     */
    public BoyimProto$EndSession$Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionId_ = BoyimProto$EndSession.getDefaultInstance().getSessionId();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without a UTF-8 check, so getSessionId decodes them only when it is asked
     * to.
     */
    public BoyimProto$EndSession$Builder setSessionIdBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
    }

    /**
     * Follows the same String-or-ByteString storage and caching rules as sessionId_, under
     * presence bit 0x004.
     */
    private java.lang.Object clientGid_ = "";

    public boolean hasClientGid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getClientGid() {
        java.lang.Object ref = clientGid_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
                clientGid_ = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }

    public com.google.protobuf.ByteString getClientGidBytes() {
        java.lang.Object ref = clientGid_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((String) ref);
            clientGid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public BoyimProto$EndSession$Builder setClientGid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        clientGid_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder clearClientGid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        clientGid_ = BoyimProto$EndSession.getDefaultInstance().getClientGid();
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder setClientGidBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        clientGid_ = value;
        onChanged();
        return this;
    }

    /**
     * Follows the same storage rules as sessionId_, under presence bit 0x008.
     */
    private java.lang.Object clientSiteId_ = "";

    public boolean hasClientSiteId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getClientSiteId() {
        java.lang.Object ref = clientSiteId_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
                clientSiteId_ = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }

    public com.google.protobuf.ByteString getClientSiteIdBytes() {
        java.lang.Object ref = clientSiteId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((String) ref);
            clientSiteId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public BoyimProto$EndSession$Builder setClientSiteId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        clientSiteId_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder clearClientSiteId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        clientSiteId_ = BoyimProto$EndSession.getDefaultInstance().getClientSiteId();
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder setClientSiteIdBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        clientSiteId_ = value;
        onChanged();
        return this;
    }

    /**
     * Follows the same storage rules as sessionId_, under presence bit 0x010, the last of the
     * required fields.
     */
    private java.lang.Object clientStationId_ = "";

    public boolean hasClientStationId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getClientStationId() {
        java.lang.Object ref = clientStationId_;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            if (((com.google.protobuf.ByteString) ref).isValidUtf8()) {
                clientStationId_ = s;
            }
            return s;
        } else {
            return (String) ref;
        }
    }

    public com.google.protobuf.ByteString getClientStationIdBytes() {
        java.lang.Object ref = clientStationId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((String) ref);
            clientStationId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public BoyimProto$EndSession$Builder setClientStationId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        clientStationId_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder clearClientStationId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        clientStationId_ = BoyimProto$EndSession.getDefaultInstance().getClientStationId();
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder setClientStationIdBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        clientStationId_ = value;
        onChanged();
        return this;
    }

    /**
     * A plain int whose presence is held only by bit 0x020, so an explicit setArchiveClass(0) is
     * still reported by hasArchiveClass while the value stays 0.
     */
    private int archiveClass_;

    public boolean hasArchiveClass() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getArchiveClass() {
        return archiveClass_;
    }

    public BoyimProto$EndSession$Builder setArchiveClass(int value) {
        bitField0_ |= 0x00000020;
        archiveClass_ = value;
        onChanged();
        return this;
    }

    /**
     * Leaves the value equal to an unset one, so only hasArchiveClass tells the two states apart.
     */
    public BoyimProto$EndSession$Builder clearArchiveClass() {
        bitField0_ = (bitField0_ & ~0x00000020);
        archiveClass_ = 0;
        onChanged();
        return this;
    }

    /**
     * Uses the same int-plus-bit pattern as archiveClass_, under bit 0x040.
     */
    private int archiveCategory_;

    public boolean hasArchiveCategory() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getArchiveCategory() {
        return archiveCategory_;
    }

    public BoyimProto$EndSession$Builder setArchiveCategory(int value) {
        bitField0_ |= 0x00000040;
        archiveCategory_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder clearArchiveCategory() {
        bitField0_ = (bitField0_ & ~0x00000040);
        archiveCategory_ = 0;
        onChanged();
        return this;
    }

    /**
     * Uses the same int-plus-bit pattern, under bit 0x080.
     */
    private int sessionUpgraded_;

    public boolean hasSessionUpgraded() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public int getSessionUpgraded() {
        return sessionUpgraded_;
    }

    public BoyimProto$EndSession$Builder setSessionUpgraded(int value) {
        bitField0_ |= 0x00000080;
        sessionUpgraded_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder clearSessionUpgraded() {
        bitField0_ = (bitField0_ & ~0x00000080);
        sessionUpgraded_ = 0;
        onChanged();
        return this;
    }

    /**
     * Uses the same int-plus-bit pattern, under bit 0x100.
     */
    private int sessionInvalid_;

    public boolean hasSessionInvalid() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public int getSessionInvalid() {
        return sessionInvalid_;
    }

    public BoyimProto$EndSession$Builder setSessionInvalid(int value) {
        bitField0_ |= 0x00000100;
        sessionInvalid_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder clearSessionInvalid() {
        bitField0_ = (bitField0_ & ~0x00000100);
        sessionInvalid_ = 0;
        onChanged();
        return this;
    }

    /**
     * Uses the same int-plus-bit pattern, under bit 0x200.
     */
    private int endType_;

    public boolean hasEndType() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public int getEndType() {
        return endType_;
    }

    public BoyimProto$EndSession$Builder setEndType(int value) {
        bitField0_ |= 0x00000200;
        endType_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder clearEndType() {
        bitField0_ = (bitField0_ & ~0x00000200);
        endType_ = 0;
        onChanged();
        return this;
    }

    /**
     * Uses the same int-plus-bit pattern, under bit 0x400, the highest presence bit this builder
     * uses.
     */
    private int sessionType_;

    public boolean hasSessionType() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public int getSessionType() {
        return sessionType_;
    }

    public BoyimProto$EndSession$Builder setSessionType(int value) {
        bitField0_ |= 0x00000400;
        sessionType_ = value;
        onChanged();
        return this;
    }

    public BoyimProto$EndSession$Builder clearSessionType() {
        bitField0_ = (bitField0_ & ~0x00000400);
        sessionType_ = 0;
        onChanged();
        return this;
    }
}
