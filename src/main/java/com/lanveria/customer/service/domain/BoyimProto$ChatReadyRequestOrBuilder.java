/*
 * Read-side contract for the chat-ready request and its builder: presence checks and getters for
 * the header and for the session id and client info, each string also available as UTF-8 bytes.
 */
package com.lanveria.customer.service.domain;

public interface BoyimProto$ChatReadyRequestOrBuilder extends
	    com.google.protobuf.MessageOrBuilder {

	  boolean hasHeader();

	  com.lanveria.customer.service.domain.BoyimProto$Header getHeader();

	  com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

	  boolean hasSessionId();

	  String getSessionId();

	  com.google.protobuf.ByteString
	      getSessionIdBytes();

	  boolean hasClientInfo();

	  String getClientInfo();

	  com.google.protobuf.ByteString
	      getClientInfoBytes();
	}
