/*
 * Runs one customer-service chat session for a BaseActivity over an MQTT connection. connect
 * chains the connection, the subscription and the login publish, and each step starts only when
 * the previous one succeeds. The paho callback then routes incoming payloads by topic suffix to
 * onLogin, the chat-ready result or onChat. A successful login sets login and serviceFid and
 * logout clears them; send refuses to run while serviceFid is null. Network callbacks run off the
 * main thread, so status text, incoming messages and send results reach the activity through the
 * MAIN handler.
 */
package com.lanveria.customer.service.main;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.protobuf.Message;
import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.activity.CommentSubmitCallback;
import com.lanveria.customer.service.activity.RateSubmitCallback;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.domain.BoyimProto$ChatMessage;
import com.lanveria.customer.service.domain.BoyimProto$ChatMessageAck;
import com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest;
import com.lanveria.customer.service.domain.BoyimProto$ChatReadyResponse;
import com.lanveria.customer.service.domain.BoyimProto$Header;
import com.lanveria.customer.service.domain.BoyimProto$LoginRequest;
import com.lanveria.customer.service.domain.BoyimProto$LoginResponse;
import com.lanveria.customer.service.domain.BoyimProto$LogoutMessage;
import com.lanveria.customer.service.model.RateRequest;
import com.lanveria.customer.service.utils.CommentUploader;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The chat session over MQTT: the player's topics are under "gameId/siteId/stationId" (its fid),
 * the service's under the fid the login response names. Login, logout and chat acks go to the
 * player's act/ topics; chat-ready and chat messages to the service's msg/ topics; the player
 * receives on its own msg/ topics. Ratings go over HTTP.
 */
public class ChatManager implements MqttCallback {
    private static final String TAG = "ChatManager";
    /**
     * Posts work to the main looper; it is static and shared by every instance.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final BaseActivity activity;
    private final ClientConfig config;
    /**
     * The prefix that messageArrived strips from each incoming topic, and the prefix of every act/
     * topic this class publishes to.
     */
    private final String fid;
    /**
     * Non-null only between a successful login and logout; logout reads the service ids from it.
     */
    private BoyimProto$LoginResponse login;
    /**
     * Has the same lifetime as login; send checks it to tell whether the session is open.
     */
    private String serviceFid;
    private MqttAsyncClient client;
    /**
     * The last id sent. It is pre-incremented, so the first message from this manager carries 1,
     * and logout does not reset it.
     */
    private long seqId;

    public ChatManager(BaseActivity activity, ClientConfig config) {
        this.activity = activity;
        this.config = config;
        this.fid = config.getGameId() + "/" + config.getSiteId() + "/" + config.getStationId();
    }

    /**
     * Each call stamps the current time, so every outgoing message gets a fresh clock.
     */
    private BoyimProto$Header header() {
        return BoyimProto$Header.newBuilder().setFid(fid).setClock(System.currentTimeMillis()).build();
    }

    private void status(final String text) {
        MAIN.post(new Runnable() {
            public void run() {
                activity.showStatus(text);
            }
        });
    }

    /**
     * onSuccess runs on the MQTT client's thread, not the main thread; a null Runnable means there
     * is nothing to do on success.
     */
    private IMqttActionListener listener(final Runnable onSuccess) {
        return new IMqttActionListener() {
            public void onSuccess(IMqttToken token) {
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }

            public void onFailure(IMqttToken token, Throwable e) {
                Log.d(TAG, "mqtt failure", e);
                status("网络异常:" + e.getMessage());
            }
        };
    }

    /**
     * Exceptions thrown by publish itself are passed to the same listener with a null token, so
     * callers handle a single failure path.
     */
    private void publish(String topic, Message message, IMqttActionListener listener) {
        try {
            client.publish(topic, message.toByteArray(), config.getQos(), config.isRetain(), null, listener);
        } catch (Exception e) {
            listener.onFailure(null, e);
        }
    }

    /** Connects, subscribes to the player's msg/ topics and logs in. */
    public void connect() {
        status("正在连接客服…");
        try {
            // Each connect uses a new random client id and in-memory persistence, so no
            // client-side state carries over between connections.
            client = new MqttAsyncClient((config.isSsl() ? "ssl://" : "tcp://") + config.getHost() + ":" + config.getPort(),
                    MqttAsyncClient.generateClientId(), new MemoryPersistence());
            client.setCallback(this);
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(config.isCleanSession());
            options.setKeepAliveInterval(config.getKeepalive());
            options.setConnectionTimeout(config.getTimeout());
            // Credentials are set only for a non-empty user name, and in that case getUserPwd must
            // not be null.
            if (config.getUserName() != null && config.getUserName().length() > 0) {
                options.setUserName(config.getUserName());
                options.setPassword(config.getUserPwd().toCharArray());
            }
            client.connect(options, null, listener(new Runnable() {
                public void run() {
                    try {
                        // Subscribing before the login publish lets the reply on the player's own
                        // topics be received.
                        client.subscribe(fid + Constant.SUBSCRIBE_TOPIC_SUFFIX, config.getQos(), null, listener(new Runnable() {
                            public void run() {
                                BoyimProto$LoginRequest request = BoyimProto$LoginRequest.newBuilder().setHeader(header()).build();
                                publish(fid + Constant.LOGIN_REQUEST_TOPIC_SUFFIX, request, listener(null));
                            }
                        }));
                    } catch (Exception e) {
                        status("网络异常:" + e.getMessage());
                    }
                }
            }));
        } catch (Exception e) {
            status("网络异常:" + e.getMessage());
        }
    }

    @Override
    public void messageArrived(String topic, org.eclipse.paho.client.mqttv3.MqttMessage message) throws Exception {
        // Assumes the topic starts with fid, as every subscribed topic does; with fid g/s/t, a
        // topic of g/s/t followed by the login response suffix leaves just that suffix.
        String suffix = topic.substring(fid.length());
        byte[] data = message.getPayload();
        // A suffix that matches none of the three cases is dropped silently.
        if (Constant.LOGIN_RESPONSE_TOPIC_SUFFIX.equals(suffix)) {
            onLogin(BoyimProto$LoginResponse.parseFrom(data));
        } else if (Constant.CHAT_READY_RESPONSE_TOPIC_SUFFIX.equals(suffix)) {
            BoyimProto$ChatReadyResponse response = BoyimProto$ChatReadyResponse.parseFrom(data);
            // Code 0 means the service accepted; its info is kept as the service's nickname in
            // config.
            if (response.getCode() == 0) {
                config.setServiceNickName(response.getServiceInfo());
                status("客服 " + response.getServiceInfo() + " 为您服务");
            } else {
                status("客服暂时无法接入(" + response.getCode() + ")");
            }
        } else if (Constant.CHAT_MESSAGE_TOPIC_SUFFIX.equals(suffix)) {
            onChat(BoyimProto$ChatMessage.parseFrom(data));
        }
    }

    /**
     * Code 0: the session is open and the service named, so the chat is asked to get ready. Any
     * other code ends here with the server's message.
     */
    private void onLogin(BoyimProto$LoginResponse response) {
        if (response.getCode() != 0) {
            status("登录失败(" + response.getCode() + "):" + response.getReturnMsg());
            return;
        }
        login = response;
        config.setSessionId(response.getSessionId());
        // Builds the service's topic prefix; gid a, site b and station c give a/b/c, and both the
        // chat-ready request and send publish under it.
        serviceFid = response.getServiceGid() + "/" + response.getServiceSiteId() + "/" + response.getServiceStationId();
        status(response.getOffmsgNum() > 0 ? "您有 " + response.getOffmsgNum() + " 条离线消息" : "正在接入客服…");
        // Builder setters reject null and these fields are required, so a missing nickname is sent
        // as an empty string.
        BoyimProto$ChatReadyRequest ready = BoyimProto$ChatReadyRequest.newBuilder().setHeader(header())
                .setSessionId(response.getSessionId()).setClientInfo(config.getNickName() == null ? "" : config.getNickName()).build();
        publish(serviceFid + Constant.CHAT_READY_REQUEST_TOPIC_SUFFIX, ready, listener(null));
    }

    private void onChat(BoyimProto$ChatMessage chat) {
        // Builds the app's own message model, not paho's MqttMessage, which messageArrived names
        // in full; getBytes uses the platform default charset.
        final MqttMessage message = new MqttMessage(chat.getMsg().getBytes());
        message.setDirect(MqttMessage.Direct.RECEIVE);
        message.setType(MqttMessage.Type.TXT);
        message.setTextMessageBody(chat.getMsg());
        message.setId(chat.getSeqId());
        message.setMsgTime(chat.getHeader().getClock());
        message.setStatus(MqttMessage.Status.SUCCESS);
        // The ack names only this message's seqId and goes to the player's own topic prefix, not
        // the service's.
        BoyimProto$ChatMessageAck ack = BoyimProto$ChatMessageAck.newBuilder().setHeader(header())
                .setSessionId(chat.getSessionId()).addSeqIds(chat.getSeqId()).build();
        publish(fid + Constant.CHAT_MESSAGE_ACK_TOPIC_SUFFIX, ack, listener(new Runnable() {
            public void run() {
                // Runs on the MQTT thread, outside MAIN, once the ack publish succeeds.
                message.setAcked(true);
            }
        }));
        // The message is shown right away, whether or not the ack is delivered.
        MAIN.post(new Runnable() {
            public void run() {
                activity.addMessage(message);
            }
        });
    }

    /** Sends the player's text to the service; false before the session is open. */
    public boolean send(String text) {
        if (serviceFid == null) {
            return false;
        }
        // The message is shown at once as in progress; the publish listener later moves it to
        // SUCCESS or FAIL through update.
        final MqttMessage message = new MqttMessage(text.getBytes());
        message.setDirect(MqttMessage.Direct.SEND);
        message.setType(MqttMessage.Type.TXT);
        message.setTextMessageBody(text);
        // For example, the third call to send gives id 3 to both the local message and the wire
        // seqId.
        message.setId(++seqId);
        message.setMsgTime(System.currentTimeMillis());
        message.setStatus(MqttMessage.Status.INPROGRESS);
        // The wire type field carries TXT's numeric value written as a string.
        BoyimProto$ChatMessage chat = BoyimProto$ChatMessage.newBuilder().setHeader(header()).setSessionId(config.getSessionId())
                .setSeqId(seqId).setType(String.valueOf(MqttMessage.Type.TXT.getValue())).setMsg(text).build();
        publish(serviceFid + Constant.CHAT_MESSAGE_TOPIC_SUFFIX, chat, new IMqttActionListener() {
            public void onSuccess(IMqttToken token) {
                update(message, MqttMessage.Status.SUCCESS);
            }

            public void onFailure(IMqttToken token, Throwable e) {
                update(message, MqttMessage.Status.FAIL);
            }
        });
        // Called on the caller's thread, unlike the other activity calls here, and before the
        // publish outcome is known.
        activity.addMessage(message);
        return true;
    }

    /**
     * Listener callbacks arrive on the MQTT thread, so the status change and the redraw are posted
     * to the main thread together.
     */
    private void update(final MqttMessage message, final MqttMessage.Status status) {
        MAIN.post(new Runnable() {
            public void run() {
                message.setStatus(status);
                activity.refreshMessages();
            }
        });
    }

    /** Ends the session with the end type (Constant.LOGOUT_TYPE_*), then runs next. */
    public void logout(int endType, final Runnable next) {
        // With no open session it disconnects and runs next at once on the caller's thread.
        if (login == null) {
            disconnect();
            next.run();
            return;
        }
        BoyimProto$LogoutMessage logout = BoyimProto$LogoutMessage.newBuilder().setHeader(header())
                .setSessionId(config.getSessionId()).setClock(System.currentTimeMillis())
                .setServiceGid(login.getServiceGid()).setServiceSiteId(login.getServiceSiteId())
                .setServiceStationId(login.getServiceStationId()).setEndType(endType).build();
        // Cleared before publishing, so send returns false from here on even if the logout publish
        // fails.
        login = null;
        serviceFid = null;
        // next runs on the main thread, and only after the logout publish succeeds; on failure
        // only the error status is shown.
        publish(fid + Constant.LOGOUT_REQUEST_TOPIC_SUFFIX, logout, listener(new Runnable() {
            public void run() {
                disconnect();
                MAIN.post(next);
            }
        }));
    }

    public void disconnect() {
        try {
            // Skipped when the client was never created or is already down; errors are only
            // logged.
            if (client != null && client.isConnected()) {
                client.disconnect();
            }
        } catch (Exception e) {
            Log.d(TAG, "disconnect", e);
        }
    }

    /**
     * Formats the player identifiers the way CommentUploader expects; they prefix every rating
     * request.
     */
    private String ids() {
        return CommentUploader.ids(config.getGameId(), config.getSiteId(), config.getStationId());
    }

    /** Rates the session that just ended (chat/rating). */
    public void submitRate(RateRequest request, RateSubmitCallback callback) {
        // Uses the session id kept in config since login; logout does not clear it, so a rating
        // can follow the session's end.
        CommentUploader.request(Constant.HTTP_SUBMIT_RATING_URI, ids() + "&" + Constant.COLUMN_SESSIONID_CONFIG + "="
                + Uri.encode(config.getSessionId()) + "&" + request.toForm(), null, callback);
    }

    /** Rates a reply to the player's feedback (advise/reply/feedback): the score and every extra. */
    public void submitCommentRate(int score, Bundle extras, CommentSubmitCallback callback) {
        StringBuilder form = new StringBuilder(ids()).append("&score=").append(score);
        // Each key and value is URL-encoded; a null value becomes the text null through
        // String.valueOf.
        for (String key : extras.keySet()) {
            form.append('&').append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(extras.get(key))));
        }
        CommentUploader.request(Constant.HTTP_SUBMIT_COMMENT_RATING_URI, form.toString(), null, callback);
    }

    @Override
    public void connectionLost(Throwable cause) {
        // Only reports the loss; nothing here reconnects, and login and serviceFid keep their
        // values.
        status("连接已断开");
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
