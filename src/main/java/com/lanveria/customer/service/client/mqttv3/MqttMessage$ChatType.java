package com.lanveria.customer.service.client.mqttv3;

/**
 * The kind of conversation a message belongs to: the one-to-one chat with the service.
 */
public enum MqttMessage$ChatType {
	Chat
}
