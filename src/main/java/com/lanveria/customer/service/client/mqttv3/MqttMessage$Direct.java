package com.lanveria.customer.service.client.mqttv3;

public enum MqttMessage$Direct {
	RECEIVE, SEND;

	/**
	 * Only 0 gives RECEIVE. Every other number gives SEND.
	 */
	public static MqttMessage$Direct getDirect(int ordinal) {
		MqttMessage$Direct direct = SEND;
		switch (ordinal) {
			case 0 :{
				direct = RECEIVE;
				break;
			}
			case 1 :{
				direct = SEND;
				break;
			}
			default :{
				direct = SEND;
				break;
			}
		}
		return direct;
	}
}
