package com.lanveria.customer.service.client.mqttv3;

/**
 * 消息从创建到发送成功或者失败的状态
 */
public enum MqttMessage$Status {
	SUCCESS, FAIL, INPROGRESS, CREATE, RESEND;
	/**
	 * The cases follow declaration order, so getStatus(s.ordinal()) returns s. A new or reordered
	 * constant needs a matching case. Unknown numbers give SUCCESS.
	 */
	public static MqttMessage$Status getStatus(int ordinal){
		MqttMessage$Status status = SUCCESS;
		switch (ordinal) {
			case 0 :{
				status = SUCCESS;
				break;
			}
			case 1 :{
				status = FAIL;
				break;
			}
			case 2 :{
				status = INPROGRESS;
				break;
			}
			case 3 :{
				status = CREATE;
				break;
			}
			case 4 :{
				status = RESEND;
				break;
			}
			default :{
				status = SUCCESS;
				break;
			}
		}
		return status;
	}
}
