package com.lanveria.customer.service.client.mqttv3;

/**
 * 消息类型 包括文本，图片，和语音等
 */
public enum MqttMessage$Type {
	TXT {
		@Override
		public int getValue() {
			return 1;
		}
	},
	IMAGE {
		@Override
		public int getValue() {
			return 2;
		}
	},
	VOICE {
		@Override
		public int getValue() {
			return 3;
		}
	},
	ROBOT {
		@Override
		public int getValue() {
			return 4;
		}
	},
	SHIFT {
		@Override
		public int getValue() {
			return 5;
		}
	},
	/**
	 * VIDEO, LOCATION, FILE and CMD all report 0, so getType cannot tell them apart.
	 */
	VIDEO {
		@Override
		public int getValue() {
			return 0;
		}
	},
	LOCATION {
		@Override
		public int getValue() {
			return 0;
		}
	},
	FILE {
		@Override
		public int getValue() {
			return 0;
		}
	},
	CMD {
		@Override
		public int getValue() {
			return 0;
		}
	},
	HINT {
		@Override
		public int getValue() {
			return 9;
		}
	},
	SPLIT {
		@Override
		public int getValue() {
			return 10;
		}
	};

	/**
	 * Maps getValue numbers, not ordinals, back to types. 0, and any number without a case, gives
	 * TXT, so getType(t.getValue()) returns t only for TXT, IMAGE, VOICE, ROBOT, SHIFT, HINT and
	 * SPLIT.
	 */
	public static MqttMessage$Type getType(int ordinal) {
		MqttMessage$Type type = TXT;
		switch (ordinal) {
			case 1 :{
				type = TXT;
				break;	
			}
			case 2 :{
				type = IMAGE;
				break;	
			}
			case 3 :{
				type = VOICE;
				break;	
			}
			case 4 :{
				type = ROBOT;
				break;	
			}
			case 5 :{
				type = SHIFT;
				break;	
			}
			case 9 : {
				type = HINT;
				break;
			}
			case 10 : {
				type = SPLIT;
				break;
			}
			default :{
				type = TXT;
				break;	
			}
		}
		return type;
	};

	public abstract int getValue();
}
