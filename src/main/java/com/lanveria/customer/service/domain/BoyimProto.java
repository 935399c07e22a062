/*
 * Builds the protobuf file descriptor for package boyim.proto at class load, from compact field
 * specs, then publishes a Descriptor and a FieldAccessorTable for each message type. The message
 * helper turns each "label type name" string into a field numbered by its position. The names
 * helper derives the capitalized names the accessor tables use to find each message class's
 * accessors by reflection. Each BoyimProto$ message class reads its own pair of static fields from
 * getDescriptor and internalGetFieldAccessorTable. The get(...) indexes must follow the
 * addMessageType order, and each spec's field order fixes the wire numbers those classes
 * hard-code.
 */
package com.lanveria.customer.service.domain;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * The chat's wire messages (package boyim.proto): their descriptors and field accessor tables.
 * Field numbers follow the declaration order of each message's OrBuilder.
 */
public final class BoyimProto {
  /**
   * Holds only static descriptor state and is never instantiated.
   */
  private BoyimProto() {
  }

  /**
   * Each of these is written once in the static block below. A message class that reads one
   * triggers BoyimProto's class initialization first, so it sees the finished value.
   */
  static final Descriptors.Descriptor internal_static_boyim_proto_Header_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_Header_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_ChatMessage_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_ChatMessage_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_ChatMessageAck_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_ChatReadyRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_ChatReadyResponse_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_ClientEntry_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_ClientEntry_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_EndSession_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_EndSession_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_FunctionMessage_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_FunctionMessage_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_FunctionMessageResponse_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_LoginRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_LoginRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_LoginResponse_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_LoginResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_LogoutMessage_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_LogoutMessage_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_ServiceReadyResponse_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_ServiceStatus_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_ServiceStatus_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_boyim_proto_ShiftSession_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_boyim_proto_ShiftSession_fieldAccessorTable;
  /**
   * The whole boyim.proto file, built with no dependencies and exposed by getDescriptor.
   */
  private static final Descriptors.FileDescriptor descriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /** A message from "label type name" fields, numbered from 1. */
  private static DescriptorProto message(String name, String... fields) {
    DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
    for (int i = 0; i < fields.length; i++) {
      // Splits on single spaces, so a spec must be exactly three words; "required int32 code"
      // gives label required, type int32 and name code.
      String[] parts = fields[i].split(" ");
      // Field numbers come from the spec's position, so "optional int64 clock" in Header becomes
      // field 2; inserting or reordering specs renumbers fields on the wire.
      FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder().setName(parts[2]).setNumber(i + 1)
          .setLabel(FieldDescriptorProto.Label.valueOf("LABEL_" + parts[0].toUpperCase()));
      // A type starting with a capital letter is taken as another message in this file; "Header"
      // becomes a reference to .boyim.proto.Header, resolved when buildFrom links the file.
      if (Character.isUpperCase(parts[1].charAt(0))) {
        field.setType(FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".boyim.proto." + parts[1]);
      } else {
        // Lower-case types map to scalar types by name; for example, int64 becomes TYPE_INT64.
        field.setType(FieldDescriptorProto.Type.valueOf("TYPE_" + parts[1].toUpperCase()));
      }
      message.addField(field);
    }
    return message.build();
  }

  /**
   * Capitalizes each field's first letter in declaration order, so sessionId becomes SessionId;
   * FieldAccessorTable matches each name against the get, set and has methods of the message and
   * builder classes.
   */
  private static String[] names(Descriptors.Descriptor type) {
    String[] names = new String[type.getFields().size()];
    for (int i = 0; i < names.length; i++) {
      String name = type.getFields().get(i).getName();
      names[i] = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
    return names;
  }

  static {
    // Messages are added in the order the indexes below rely on. Any message named as a field
    // type, such as Header or ClientEntry, must be defined in this file for linking to succeed.
    FileDescriptorProto file = FileDescriptorProto.newBuilder().setName("boyim.proto").setPackage("boyim.proto")
        .addMessageType(message("Header", "optional string fid", "optional int64 clock"))
        .addMessageType(message("ChatMessage", "optional string sessionId", "optional int32 sessionType", "optional int64 seqId", "optional string type", "optional string msg", "optional Header header"))
        .addMessageType(message("ChatMessageAck", "required Header header", "required string sessionId", "repeated int64 seqIds"))
        .addMessageType(message("ChatReadyRequest", "required Header header", "required string sessionId", "required string clientInfo"))
        .addMessageType(message("ChatReadyResponse", "required Header header", "required string sessionId", "required int32 code", "optional string serviceInfo"))
        .addMessageType(message("ClientEntry", "required string clientFid", "required int64 startClock"))
        .addMessageType(message("EndSession", "required Header header", "required string sessionId", "required string clientGid", "required string clientSiteId", "required string clientStationId", "optional int32 archiveClass", "optional int32 archiveCategory", "optional int32 sessionUpgraded", "optional int32 sessionInvalid", "optional int32 endType", "optional int32 sessionType"))
        .addMessageType(message("FunctionMessage", "required Header header", "required string sessionId", "required int64 seqId", "required string function"))
        .addMessageType(message("FunctionMessageResponse", "required int32 code", "required string sessionId", "required int64 seqId"))
        .addMessageType(message("LoginRequest", "required Header header", "optional string preferredServiceFid", "optional string destServiceFid", "optional string fromServiceFid"))
        .addMessageType(message("LoginResponse", "required int32 code", "optional string sessionId", "optional string role", "optional string returnMsg", "optional string serviceGid", "optional string serviceSiteId", "optional string serviceStationId", "optional int32 waitCount", "optional int32 offmsgNum", "repeated string serveApps"))
        .addMessageType(message("LogoutMessage", "required Header header", "optional string sessionId", "optional int64 clock", "optional string serviceGid", "optional string serviceSiteId", "optional string serviceStationId", "optional int32 endType", "optional string extra"))
        .addMessageType(message("ServiceReadyResponse", "required int32 code", "optional string clientFid", "optional int64 clientLoginClock", "optional int32 waitCount", "repeated ClientEntry clientEntries"))
        .addMessageType(message("ServiceStatus", "required Header header", "required int32 status"))
        .addMessageType(message("ShiftSession", "required Header header", "required string sessionId", "required string shiftToFid"))
        .build();
    try {
      // Links and validates the file with no dependencies; a bad spec, such as an undefined
      // message type, throws here.
      descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
    } catch (Descriptors.DescriptorValidationException e) {
      // Rethrows the error unchecked, so class initialization fails outright instead of leaving
      // the descriptor fields unset.
      throw new IllegalStateException(e);
    }
    // Index 0 is Header because it is added first; every later index follows the same
    // addMessageType order.
    internal_static_boyim_proto_Header_descriptor = descriptor.getMessageTypes().get(0);
    // The table is built here with names only. Each message class later binds its own classes to
    // it through ensureFieldAccessorsInitialized.
    internal_static_boyim_proto_Header_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_Header_descriptor, names(internal_static_boyim_proto_Header_descriptor));
    internal_static_boyim_proto_ChatMessage_descriptor = descriptor.getMessageTypes().get(1);
    internal_static_boyim_proto_ChatMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_ChatMessage_descriptor, names(internal_static_boyim_proto_ChatMessage_descriptor));
    internal_static_boyim_proto_ChatMessageAck_descriptor = descriptor.getMessageTypes().get(2);
    internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_ChatMessageAck_descriptor, names(internal_static_boyim_proto_ChatMessageAck_descriptor));
    internal_static_boyim_proto_ChatReadyRequest_descriptor = descriptor.getMessageTypes().get(3);
    internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_ChatReadyRequest_descriptor, names(internal_static_boyim_proto_ChatReadyRequest_descriptor));
    internal_static_boyim_proto_ChatReadyResponse_descriptor = descriptor.getMessageTypes().get(4);
    internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_ChatReadyResponse_descriptor, names(internal_static_boyim_proto_ChatReadyResponse_descriptor));
    internal_static_boyim_proto_ClientEntry_descriptor = descriptor.getMessageTypes().get(5);
    internal_static_boyim_proto_ClientEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_ClientEntry_descriptor, names(internal_static_boyim_proto_ClientEntry_descriptor));
    internal_static_boyim_proto_EndSession_descriptor = descriptor.getMessageTypes().get(6);
    internal_static_boyim_proto_EndSession_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_EndSession_descriptor, names(internal_static_boyim_proto_EndSession_descriptor));
    internal_static_boyim_proto_FunctionMessage_descriptor = descriptor.getMessageTypes().get(7);
    internal_static_boyim_proto_FunctionMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_FunctionMessage_descriptor, names(internal_static_boyim_proto_FunctionMessage_descriptor));
    internal_static_boyim_proto_FunctionMessageResponse_descriptor = descriptor.getMessageTypes().get(8);
    internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_FunctionMessageResponse_descriptor, names(internal_static_boyim_proto_FunctionMessageResponse_descriptor));
    internal_static_boyim_proto_LoginRequest_descriptor = descriptor.getMessageTypes().get(9);
    internal_static_boyim_proto_LoginRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_LoginRequest_descriptor, names(internal_static_boyim_proto_LoginRequest_descriptor));
    internal_static_boyim_proto_LoginResponse_descriptor = descriptor.getMessageTypes().get(10);
    internal_static_boyim_proto_LoginResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_LoginResponse_descriptor, names(internal_static_boyim_proto_LoginResponse_descriptor));
    internal_static_boyim_proto_LogoutMessage_descriptor = descriptor.getMessageTypes().get(11);
    internal_static_boyim_proto_LogoutMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_LogoutMessage_descriptor, names(internal_static_boyim_proto_LogoutMessage_descriptor));
    // This message's repeated clientEntries field refers to ClientEntry, defined at index 5.
    internal_static_boyim_proto_ServiceReadyResponse_descriptor = descriptor.getMessageTypes().get(12);
    internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_ServiceReadyResponse_descriptor, names(internal_static_boyim_proto_ServiceReadyResponse_descriptor));
    // ServiceStatus sits at index 13. Its header and status fields are numbered 1 and 2, matching
    // tags 10 and 16 in its parser.
    internal_static_boyim_proto_ServiceStatus_descriptor = descriptor.getMessageTypes().get(13);
    internal_static_boyim_proto_ServiceStatus_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_ServiceStatus_descriptor, names(internal_static_boyim_proto_ServiceStatus_descriptor));
    // ShiftSession is the 15th and last message, at index 14. Its fields 1 to 3 match tags 10, 18
    // and 26 in its parser.
    internal_static_boyim_proto_ShiftSession_descriptor = descriptor.getMessageTypes().get(14);
    internal_static_boyim_proto_ShiftSession_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_boyim_proto_ShiftSession_descriptor, names(internal_static_boyim_proto_ShiftSession_descriptor));
  }
}
