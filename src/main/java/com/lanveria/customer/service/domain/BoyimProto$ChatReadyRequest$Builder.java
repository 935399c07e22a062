/*
 * Builds a chat-ready request made of a header submessage and two strings, the session id and the
 * client info. Setters and merges mark each field as present in a bit mask, and buildPartial
 * copies that mask and the values into a new message. build goes further and rejects the result
 * unless all three fields are present and the header itself is initialized. The header is stored
 * either as a plain message or inside a nested field builder, and every header method first checks
 * which form is active. Each string holds either a String or a UTF-8 ByteString and is converted
 * lazily when read.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.SingleFieldBuilder;

public final class BoyimProto$ChatReadyRequest$Builder
		extends
		com.google.protobuf.GeneratedMessage.Builder<com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder>
		implements
		com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequestOrBuilder {
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_ChatReadyRequest_descriptor;
	}

	/**
	 * Presence bits are 0x1 for the header, 0x2 for the session id and 0x4 for the client info,
	 * and isInitialized requires all three.
	 */
	private int bitField0_;

	/**
	 * Once this is non-null it owns the header value and header_ stays null, so every header read
	 * and write must go through it from then on.
	 */
	private SingleFieldBuilder headerBuilder_;

	BoyimProto$ChatReadyRequest$Builder() {
		// The nested header builder is created here only when the message class's
		// alwaysUseFieldBuilders flag is set. Otherwise it appears on the first call to
		// getHeaderBuilder.
		maybeForceBuilderInitialization();
	}

	// null until set; getHeader() falls back to the default instance
	private com.lanveria.customer.service.domain.BoyimProto$Header header_ = null;


	// Lazily moves the header into a nested field builder
	private SingleFieldBuilder getHeaderFieldBuilder() {
		if (headerBuilder_ == null) {
			headerBuilder_ = new SingleFieldBuilder(getHeader(),
					getParentForChildren(), isClean());
			// The header is dropped so that the field builder is its single holder, which is why
			// every header method tests headerBuilder_ first.
			header_ = null;
		}
		return headerBuilder_;
	}

	private void maybeForceBuilderInitialization() {
		if (com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest.alwaysUseFieldBuilders) {
			getHeaderFieldBuilder();
		}
	}

	@Override
	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest build() {
		com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest result = buildPartial();
		if (!result.isInitialized()) {
			// Thrown when any of the three fields is unset or the header reports itself
			// incomplete.
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest buildPartial() {
		com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest result = new com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest(
				this);
		// Presence bits are copied one at a time, so only 0x1, 0x2 and 0x4 are carried into the
		// message. The string values are copied whether or not their bit is set.
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		if (headerBuilder_ == null) {
			// This passes null when no header was ever set.
			result.header_ = header_;
		} else {
			result.header_ = (com.lanveria.customer.service.domain.BoyimProto$Header) headerBuilder_.build();
		}
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		result.sessionId_ = sessionId_;
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000004;
		}
		result.clientInfo_ = clientInfo_;
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder clear() {
		// super.clear resets the base builder's state, and each field below is then reset with its
		// presence bit cleared.
		super.clear();
		if (headerBuilder_ == null) {
			header_ = null;
		} else {
			// The nested builder is cleared in place rather than dropped, so a Header$Builder
			// already handed out by getHeaderBuilder stays linked to this builder.
			headerBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000001);
		sessionId_ = "";
		bitField0_ = (bitField0_ & ~0x00000002);
		clientInfo_ = "";
		bitField0_ = (bitField0_ & ~0x00000004);
		return this;
	}

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder clearClientInfo() {
		bitField0_ = (bitField0_ & ~0x00000004);
		// Clearing bit 0x4 makes hasClientInfo return false, and the value is taken from the
		// default instance.
		clientInfo_ = com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest
				.getDefaultInstance().getClientInfo();
		onChanged();
		return this;
	}

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder clearHeader() {
		if (headerBuilder_ == null) {
			header_ = null;
			// onChanged is called only on this branch.
			onChanged();
		} else {
			headerBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000001);
		return this;
	}

	/**
	 * Holds either a String or a ByteString, and the getters below swap one form for the other and
	 * cache the result here.
	 */
	private Object clientInfo_ = "";

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder clearSessionId() {
		bitField0_ = (bitField0_ & ~0x00000002);
		sessionId_ = com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest
				.getDefaultInstance().getSessionId();
		onChanged();
		return this;
	}

	@Override
	public String getClientInfo() {
		Object ref = clientInfo_;
		if (!(ref instanceof String)) {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded text is cached only when the bytes are valid UTF-8. Invalid input keeps
			// its raw bytes for getClientInfoBytes, so each call to this method decodes them
			// again.
			if (bs.isValidUtf8()) {
				clientInfo_ = s;
			}
			return s;
		} else {
			return (String) ref;
		}
	}

	@Override
	public com.google.protobuf.ByteString getClientInfoBytes() {
		Object ref = clientInfo_;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			// The encoded bytes are cached, so later byte reads reuse them while getClientInfo
			// decodes them back on its next call.
			clientInfo_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	@Override
	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest getDefaultInstanceForType() {
		return com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest
				.getDefaultInstance();
	}

	@Override
	public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
		return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_ChatReadyRequest_descriptor;
	}

	@Override
	public com.lanveria.customer.service.domain.BoyimProto$Header getHeader() {
		if (headerBuilder_ == null) {
			// An unset header reads as the shared default instance rather than null.
			return header_ == null ? com.lanveria.customer.service.domain.BoyimProto$Header
					.getDefaultInstance() : header_;
		} else {
			return (com.lanveria.customer.service.domain.BoyimProto$Header) headerBuilder_
					.getMessage();
		}
	}

	public com.lanveria.customer.service.domain.BoyimProto$Header$Builder getHeaderBuilder() {
		// Handing out a mutable nested builder marks the header present even if the caller never
		// edits it. From here on headerBuilder_ owns the value.
		bitField0_ |= 0x00000001;
		onChanged();
		return (com.lanveria.customer.service.domain.BoyimProto$Header$Builder) getHeaderFieldBuilder()
				.getBuilder();
	}

	@Override
	public com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
		if (headerBuilder_ != null) {
			// When a nested builder exists, readers get its live view, so edits made through
			// getHeaderBuilder are visible without building.
			return (com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder) headerBuilder_
					.getMessageOrBuilder();
		} else {
			return header_ == null ? com.lanveria.customer.service.domain.BoyimProto$Header
					.getDefaultInstance() : header_;
		}
	}

	/**
	 * Uses the same String-or-ByteString form as clientInfo_, with the same lazy conversion in its
	 * two getters.
	 */
	private Object sessionId_ = "";

	@Override
	public String getSessionId() {
		Object ref = sessionId_;
		if (!(ref instanceof String)) {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				sessionId_ = s;
			}
			return s;
		} else {
			return (String) ref;
		}
	}

	@Override
	public com.google.protobuf.ByteString getSessionIdBytes() {
		Object ref = sessionId_;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			sessionId_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	@Override
	public boolean hasClientInfo() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public boolean hasHeader() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public boolean hasSessionId() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest.class,
						com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder.class);
	}

	@Override
	public final boolean isInitialized() {
		if (!hasHeader()) {

			return false;
		}
		if (!hasSessionId()) {

			return false;
		}
		if (!hasClientInfo()) {

			return false;
		}
		// The header's own required fields are checked last, once the presence checks have already
		// confirmed a header is set.
		if (!getHeader().isInitialized()) {

			return false;
		}
		return true;
	}

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder mergeFrom(
			com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest other) {
		// This identity check against the shared default returns at once for an empty message,
		// skipping even the unknown-field merge.
		if (other == com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest
				.getDefaultInstance())
			return this;
		if (other.hasHeader()) {
			// The header is merged field by field through mergeHeader, while the strings below
			// overwrite wholesale in whatever form the other message stores them.
			mergeHeader(other.getHeader());
		}
		if (other.hasSessionId()) {
			bitField0_ |= 0x00000002;
			sessionId_ = other.sessionId_;
			onChanged();
		}
		if (other.hasClientInfo()) {
			bitField0_ |= 0x00000004;
			clientInfo_ = other.clientInfo_;
			onChanged();
		}
		this.mergeUnknownFields(other.unknownFields);
		onChanged();
		return this;
	}

	@Override
	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder mergeFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest parsedMessage = null;
		try {
			parsedMessage = (com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest) com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest.PARSER
					.parsePartialFrom(input, extensionRegistry);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			// The partially parsed message is still merged in the finally block before the
			// exception propagates, so fields read before the error remain in this builder.
			parsedMessage = (com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest) e
					.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	@Override
	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder mergeFrom(
			com.google.protobuf.Message other) {
		if (other instanceof com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest) {
			return mergeFrom((com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest) other);
		} else {
			// Messages of any other type go through the base class's descriptor-driven merge.
			super.mergeFrom(other);
			return this;
		}
	}

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder mergeHeader(
			com.lanveria.customer.service.domain.BoyimProto$Header value) {
		if (headerBuilder_ == null) {
			// This merges into the existing header only when one is set and is not the default
			// instance. Otherwise the incoming value replaces it outright, so with no header yet
			// header_ simply becomes value.
			if (((bitField0_ & 0x00000001) == 0x00000001)
					&& header_ != null
					&& header_ != com.lanveria.customer.service.domain.BoyimProto$Header
							.getDefaultInstance()) {
				header_ = com.lanveria.customer.service.domain.BoyimProto$Header
						.newBuilder(header_).mergeFrom(value).buildPartial();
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

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder setClientInfo(
			String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000004;
		clientInfo_ = value;
		onChanged();
		return this;
	}

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder setClientInfoBytes(
			com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000004;
		// Stored as bytes without a UTF-8 check, and getClientInfo decodes them on the first read.
		clientInfo_ = value;
		onChanged();
		return this;
	}

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder setHeader(
			com.lanveria.customer.service.domain.BoyimProto$Header$Builder builderForValue) {
		if (headerBuilder_ == null) {
			// The header is built immediately, so later edits to builderForValue do not reach this
			// request.
			header_ = builderForValue.build();
			onChanged();
		} else {
			headerBuilder_.setMessage(builderForValue.build());
		}
		bitField0_ |= 0x00000001;
		return this;
	}

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder setHeader(
			com.lanveria.customer.service.domain.BoyimProto$Header value) {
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

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder setSessionId(
			String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000002;
		// Setting bit 0x2 makes hasSessionId return true.
		sessionId_ = value;
		onChanged();
		return this;
	}

	public com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest$Builder setSessionIdBytes(
			com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000002;
		// Stored as bytes without a UTF-8 check, and getSessionId decodes them on the first read.
		sessionId_ = value;
		onChanged();
		return this;
	}
}
