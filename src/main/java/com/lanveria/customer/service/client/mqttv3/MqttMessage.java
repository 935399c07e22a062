/*
 * A chat message that carries an MQTT-style binary payload with a quality-of-service level and
 * retained and duplicate flags, together with chat data: sender and receiver, type, direction,
 * delivery status, times, text body and image source. The payload, retained and QoS setters first
 * call checkMutable, so after setMutable(false) they throw IllegalStateException while the other
 * setters keep working. Extra values live in a Hashtable of attributes, written through the
 * overloaded setAttribute and read back by typed getters that convert between strings and JSON or
 * fall back to a default.
 */
package com.lanveria.customer.service.client.mqttv3;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lanveria.customer.service.domain.LanveriaContact;
import com.lanveria.customer.service.main.Constant;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装二进制消息
 */
public class MqttMessage {

    private byte[] payload;
    /**
     * Starts at QoS 1; setQos accepts only 0 to 2.
     */
    private int qos = 1;
    /**
     * Guards the payload, retained and QoS setters through checkMutable; new messages start
     * editable.
     */
    private boolean mutable = true;
    private boolean retained = false;
    private boolean dup = false;
    public Direct direct;     //0：接收  1：发送

    private Uri sourceUri; // 图片来源的uri
    private String sourceRealPath; // 图片的实际路径
    private String uploadUrl; // 图片上传后的url
    private String textMessageBody;

    LanveriaContact from; //发送方
    LanveriaContact to; //接收方
    Type type;
    private long id;
    long msgTime;
    /**
     * New messages start in CREATE until a caller moves them on.
     */
    public Status status = Status.CREATE;
    public boolean isAcked = false; //是否应答

    private String copyContent;
    private boolean isRobotMenuMessage;
    private boolean isOffline;

    public LanveriaContact getFrom() {
        return from;
    }


    public void setFrom(LanveriaContact from) {
        this.from = from;
    }

    public LanveriaContact getTo() {
        return to;
    }

    public void setTo(LanveriaContact to) {
        this.to = to;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isAcked() {
        return isAcked;
    }

    public void setAcked(boolean isAcked) {
        this.isAcked = isAcked;
    }

    /**
     * Holds String, JSONObject, JSONArray, Boolean or Integer values; Hashtable rejects null keys
     * and values with NullPointerException, so a null String, JSONObject or JSONArray passed to
     * setAttribute throws.
     */
    Hashtable attributes = new Hashtable();
    private ChatType chatType = ChatType.Chat;
    private long voiceLength;
    private int curUploadLenght;
    private long pullmsgTime;

    /**
     * Filled by setViewIndexs and handed out unchanged by getViewIndexs.
     */
    private List indexs = new LinkedList();

    /**
     * Appends rather than replaces: calling setViewIndexs(1, 2) twice leaves [1, 2, 1, 2]; a null
     * array is ignored.
     */
    public void setViewIndexs(Integer... integers) {
        if (integers != null) {
            indexs.addAll(Arrays.asList(integers));
        }
    }

    /**
     * Returns the live list, so changes made by callers show up in this message.
     */
    public List getViewIndexs() {
        return indexs;
    }

    public long getPullmsgTime() {
        return pullmsgTime;
    }

    public void setPullmsgTime(long pullmsgTime) {
        this.pullmsgTime = pullmsgTime;
    }

    public int getCurUploadLenght() {
        return curUploadLenght;
    }

    public void setCurUploadLenght(int curUploadLenght) {
        this.curUploadLenght = curUploadLenght;
    }

    public long getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(long voiceLength) {
        this.voiceLength = voiceLength;
    }

    public Direct getDirect() {
        return direct;
    }

    public void setDirect(Direct direct) {
        this.direct = direct;
    }

    public String getTextMessageBody() {
        return textMessageBody;
    }

    public void setTextMessageBody(String textMessageBody) {
        this.textMessageBody = textMessageBody;
    }

    /**
     * Starts with an empty payload, so getPayload does not return null.
     */
    public MqttMessage() {
        setPayload(new byte[0]);
    }

    public MqttMessage(byte[] payload) {
        setPayload(payload);
    }

    /**
     * Accepts QoS 0, 1 or 2 only; 3 or -1 throws IllegalArgumentException.
     */
    public static void validateQos(int qos) {
        if ((qos < 0) || (qos > 2)) {
            throw new IllegalArgumentException();
        }
    }

    protected void checkMutable() {
        if (!mutable) {
            throw new IllegalStateException();
        }
    }

    /**
     * Freezing stops the guarded setters only; dup and the chat fields stay writable.
     */
    protected void setMutable(boolean mutable) {
        this.mutable = mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    public void clearPayload() {
        checkMutable();
        payload = new byte[0];
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * The array is kept as given, not copied, so later writes to it change the message; null is
     * refused.
     */
    public void setPayload(byte[] payload) {
        checkMutable();
        if (payload == null) {
            throw new NullPointerException();
        }

        this.payload = payload;
    }

    public boolean isRetained() {
        return this.retained;
    }

    public void setRetained(boolean retained) {
        checkMutable();
        this.retained = retained;
    }

    public int getQos() {
        return qos;
    }

    public void setQos(int qos) {
        checkMutable();
        validateQos(qos);
        this.qos = qos;
    }

    /**
     * Builds JSON text from id, time, pull time, type and text body; org.json removes a key put
     * with a null value, so a message without type or body prints without those keys. If a put
     * fails, the fields added so far are still printed.
     */
    @Override
    public String toString() {
        JSONObject exceptionObj = null;
        try {
            exceptionObj = new JSONObject();
            exceptionObj.put("id", getId());
            exceptionObj.put("time", getMsgTime());
            exceptionObj.put("pullmsgTime", getPullmsgTime());
            exceptionObj.put("type", getType());
            exceptionObj.put("content", getTextMessageBody());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return exceptionObj.toString();
    }

    /**
     * setDup and setDuplicate write the same flag that isDup and isDuplicate read; only
     * setDuplicate is protected.
     */
    public void setDup(boolean dup) {
        this.dup = dup;
    }

    public boolean isDup() {
        return this.dup;
    }

    protected void setDuplicate(boolean dup) {
        this.dup = dup;
    }

    public boolean isDuplicate() {
        return this.dup;
    }

    /**
     * Each overload recreates the table if it is null, then replaces any earlier value under the
     * key.
     */
    public void setAttribute(String key, String value) {
        if (attributes == null) {
            attributes = new Hashtable();
        }
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        if (attributes == null) {
            attributes = new Hashtable();
        }
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        if (attributes == null) {
            attributes = new Hashtable();
        }
        attributes.put(key, value);
    }
    public void setAttribute(String key, int value) {
        if (attributes == null) {
            attributes = new Hashtable();
        }
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        if (attributes == null) {
            attributes = new Hashtable();
        }
        attributes.put(key, value);
    }

    /**
     * Throws when the key is absent; a String comes back unchanged, JSON values come back as their
     * JSON text, and a Boolean or Integer throws as not String type.
     */
    public String getStringAttribute(String key) {
        Object value = null;
        if (attributes == null || !attributes.containsKey(key)) {
            throw new IllegalArgumentException("attribute " + key + " not found");
        }
        value = attributes.get(key);
        String ret;
        if (value instanceof String) {
            ret = (String) value;
        } else if (value instanceof JSONObject) {
            ret = ((JSONObject) value).toString();
        } else if (value instanceof JSONArray) {
            ret = ((JSONArray) value).toString();
        } else {
            throw new IllegalArgumentException(
                    "attribute " + key + " not String type");
        }
        return ret;
    }

    /**
     * A stored JSONArray is returned as the same object; a String is parsed, so "[1,2]" yields a
     * two-element array, while unparsable text or any other type throws IllegalArgumentException.
     */
    public JSONArray getJSONArrayAttribute(String key) {
        Object value = null;
        if (attributes == null || !attributes.containsKey(key)) {
            throw new IllegalArgumentException("attribute " + key + " not found");
        }
        value = attributes.get(key);
        JSONArray ret;

        if (value instanceof JSONArray) {
            ret = (JSONArray) value;
        }
        else if(value instanceof String){
            try {
                ret = new JSONArray((String)value);
            } catch (JSONException e) {
                ret = null;
            }
            if(ret!=null){
                return ret;
            }
            throw new IllegalArgumentException(
                    "attribute " + key + " not JSONArray type");
        }else {
            throw new IllegalArgumentException(
                    "attribute " + key + " not JSONArray type");
        }

        return ret;
    }


    /**
     * Same rules as getJSONArrayAttribute but for objects: "{}" parses to an empty object, while a
     * stored JSONArray throws.
     */
    public JSONObject getJSONObjectAttribute(String key) {
        Object value = null;
        if (attributes == null || !attributes.containsKey(key)) {
            throw new IllegalArgumentException("attribute " + key + " not found");
        }
        value = attributes.get(key);
        JSONObject ret;

        if (value instanceof JSONObject) {
            ret = (JSONObject) value;
        }
        else if(value instanceof String){
            try {
                ret = new JSONObject((String)value);
            } catch (JSONException e) {
                ret = null;
            }
            if(ret!=null){
                return ret;
            }
            throw new IllegalArgumentException(
                    "attribute " + key + " not JSONObject type");
        }else {
            throw new IllegalArgumentException(
                    "attribute " + key + " not JSONObject type");
        }

        return ret;
    }

    /**
     * A missing key, or a Boolean or Integer value, gives defaultValue instead of throwing.
     */
    public String getStringAttribute(String key, String defaultValue) {
        if (attributes != null && attributes.containsKey(key)) {
            Object value = attributes.get(key);
            if (value instanceof String) {
                return (String) value;
            } else if (value instanceof JSONObject) {
                return ((JSONObject) value).toString();
            } else if (value instanceof JSONArray) {
                return ((JSONArray) value).toString();
            }
        }
        return defaultValue;
    }

    /**
     * A missing key throws IllegalArgumentException, but a value of another type fails the Integer
     * cast with ClassCastException.
     */
    public int getIntAttribute(String key) {
        Integer ret = null;
        if (attributes != null) {
            ret = (Integer) attributes.get(key);
        }
        if (ret == null) {
            throw new IllegalArgumentException("attribute " + key + " not found");
        }
        return ret;
    }

    /**
     * Only a missing key falls back to defaultValue; a non-Integer value still fails the cast.
     */
    public int getIntAttribute(String key, int defaultValue) {
        Integer ret = null;
        if (attributes != null) {
            ret = (Integer) attributes.get(key);
        }

        return ret != null ? ret : defaultValue;
    }

    /**
     * Any miss or unsupported type reported by the one-argument getter becomes defaultValue.
     */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        if (attributes != null) {
            Boolean ret = null;
            try {
                ret = getBooleanAttribute(key);
            } catch (IllegalArgumentException e) {

            }

            return ret != null ? ret : defaultValue;
        }
        return defaultValue;
    }

    /**
     * Accepts a Boolean, or an Integer read as true when above zero: 2 gives true, 0 and -1 give
     * false; any other type throws as not found.
     */
    public boolean getBooleanAttribute(String key) {
        Boolean ret = null;
        if (attributes != null) {
            Object value = attributes.get(key);
            if (value instanceof Boolean) {
                ret = (Boolean) value;
            } else if (value instanceof Integer) {
                ret = (Integer) value > 0;
            }
        }
        if (ret == null) {
            throw new IllegalArgumentException("attribute " + key + " not found");
        }
        return ret;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    /**
     * Resolves the path once and caches it, so later calls return the stored value without
     * querying, and setSourceRealPath overrides it. A file URI, or one without a scheme, yields
     * its path; a content URI is looked up through the ContentResolver and the DATA column of the
     * first row is taken. Other schemes, an empty cursor or a missing column leave the result as
     * it was, possibly null. context is used only for content URIs.
     */
    public String getSourceRealPath(Context context) {

        if (TextUtils.isEmpty(sourceRealPath) && sourceUri != null) {

            String sourceUriScheme = sourceUri.getScheme();
            // Lowercased so "FILE" and "file" match alike; a plain path (no scheme) is a file's.
            sourceUriScheme = sourceUriScheme == null ? "file" : sourceUriScheme.toLowerCase();
            if (sourceUriScheme.equals("file")) {
                sourceRealPath = sourceUri.getPath();
            } else if (sourceUriScheme.equals("content")) {

                ContentResolver resolver = context
                        .getContentResolver();

                String[] columns = {
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.ORIENTATION
                };
                Cursor mCursor = resolver.query(sourceUri, columns,
                        null, null, null);
                if (mCursor != null) {
                    if (mCursor.moveToFirst()) {
                        int column_index = mCursor
                                .getColumnIndex(MediaStore.Images.Media.DATA);
                        if (column_index > -1) {

                            sourceRealPath = mCursor
                                    .getString(column_index);
                        }
                    }

                    // Closed whether or not a row was found.
                    mCursor.close();
                }
            }
        }

        return sourceRealPath;
    }

    public void setSourceRealPath(String sourceRealPath) {
        this.sourceRealPath = sourceRealPath;
    }

    public boolean isRobotMenuMessage() {
        return isRobotMenuMessage;
    }

    public void setRobotMenuMessage(boolean isRobotMenuMessage) {
        this.isRobotMenuMessage = isRobotMenuMessage;
    }

    /**
     * For TXT the text body is copied; for ROBOT the body is parsed as JSON and the
     * ROBOT_MESSAGE_FOOT value is taken, or the ROBOT_MESSAGE_HEAD value when the foot is empty.
     * Other types return whatever copyContent already holds. If the body is not valid JSON, "" is
     * returned and copyContent keeps its old value.
     */
    public String  getCopyContent() {
        String content="";
        try {
            if (getType() == Type.TXT) {
                copyContent = getTextMessageBody();
            } else if (getType() == Type.ROBOT) {
                JSONObject jsonObj = new JSONObject(getTextMessageBody());
                copyContent = jsonObj.optString(Constant.ROBOT_MESSAGE_FOOT);
                if (TextUtils.isEmpty(copyContent)) {
                    copyContent = jsonObj
                            .optString(Constant.ROBOT_MESSAGE_HEAD);
                }
            }
        content= copyContent;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }


    public boolean isOffline() {
        return isOffline;
    }


    public void setOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    public enum Direct {
        RECEIVE, SEND;

        /**
         * 0 gives RECEIVE; 1 and every other number give SEND, which matches the enum's own
         * ordinals for 0 and 1.
         */
        public static Direct getDirect(int ordinal) {
            Direct direct = SEND;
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

    /**
     * 消息从创建到发送成功或者失败的状态
     */
    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE, RESEND;
        /**
         * Maps 0 to 4 onto the constants in declaration order; any other number, such as 7 or -1,
         * gives SUCCESS.
         */
        public static Status getStatus(int ordinal){
            Status status = SUCCESS;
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

    /**
     * 消息类型 包括文本，图片，和语音等
     */
    public enum Type {
        /**
         * getValue gives each type's numeric code; VIDEO, LOCATION, FILE and CMD share code 0.
         */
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
         * Matches getValue codes, not enum ordinals: 2 gives IMAGE although IMAGE's ordinal is 1.
         * Codes 0 and 6 to 8, and any unknown number, fall back to TXT, so the code 0 of VIDEO
         * reads back as TXT.
         */
        public static Type getType(int ordinal) {
            Type type = TXT;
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

    /**
     * The kind of conversation a message belongs to: the one-to-one chat with the service.
     */
    public enum ChatType {
        Chat
    }
}
