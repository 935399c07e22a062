package csserver;

import com.lanveria.customer.service.domain.BoyimProto$ChatMessage;
import com.lanveria.customer.service.domain.BoyimProto$ChatMessageAck;
import com.lanveria.customer.service.domain.BoyimProto$ChatReadyRequest;
import com.lanveria.customer.service.domain.BoyimProto$ChatReadyResponse;
import com.lanveria.customer.service.domain.BoyimProto$Header;
import com.lanveria.customer.service.domain.BoyimProto$LoginResponse;
import com.lanveria.customer.service.domain.BoyimProto$LoginResponse$Builder;
import com.lanveria.customer.service.domain.BoyimProto$LogoutMessage;
import com.sun.net.httpserver.HttpExchange;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONObject;

import stubhttp.StubHttp;
import stubhttp.StubServer;

/**
 * Stand-in for the customer-service servers (a chat service, not rebuilt here), on this machine:
 * the HTTP server at 127.0.0.1:1323 and an MQTT broker (Moquette) at 127.0.0.1:3333, the ports the
 * "debug" environment names; the system property cs.test.host=127.0.0.1 points that environment
 * here. Beside the broker a small service answers the player's login and chat-ready requests,
 * relays chat messages between the player and the service agent (whoever calls agentOnline,
 * agentSend and received: the example plays the agent), keeps the agent's messages until the
 * player acknowledges them (those are the offline messages) and notes each logout. Over HTTP it
 * keeps the settings the operator sets (setSettings), the uploads, the feedback with the agent's
 * replies (reply), and the ratings, and answers from them.
 */
public class CustomerServiceServer extends StubServer implements MqttCallback {
    private final Server broker = new Server();
    private final MqttAsyncClient service;
    private final Map<String, JSONObject> settings = new ConcurrentHashMap<String, JSONObject>();
    private final Map<String, String> agents = new ConcurrentHashMap<String, String>();
    /** Open sessions by the player's fid ("gameId/siteId/stationId"): session id and agent. */
    private final Map<String, String[]> sessions = new ConcurrentHashMap<String, String[]>();
    private final List<String> sessionIds = Collections.synchronizedList(new ArrayList<String>());
    /** The agent's messages not yet acknowledged, by the player's fid. */
    private final Map<String, List<BoyimProto$ChatMessage>> pending = new ConcurrentHashMap<String, List<BoyimProto$ChatMessage>>();
    /** The feedback received, each with its reply. */
    public final List<JSONObject> advises = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<byte[]> uploads = Collections.synchronizedList(new ArrayList<byte[]>());
    /** What the agents received, as "player fid: text". */
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    /** The ratings, as "chat SESSION speed attitude feel" and "reply ADVISE_ID score". */
    public final List<String> ratings = Collections.synchronizedList(new ArrayList<String>());
    /** The logouts, as "player fid endType". */
    public final List<String> logouts = Collections.synchronizedList(new ArrayList<String>());
    private long seqId;

    /** Starts the HTTP server, the broker and the service at once. */
    public CustomerServiceServer() throws Exception {
        super(1323);
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "3333");
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(config));
        service = new MqttAsyncClient("tcp://127.0.0.1:3333", "csserver-service", new MemoryPersistence());
        service.setCallback(this);
        // A broker just started may drop the first connection: a few tries, then the ports are freed.
        for (int attempt = 1; ; attempt++) {
            try {
                service.connect().waitForCompletion();
                service.subscribe(new String[] { "+/+/+/act/+", "+/kefu/+/msg/+" }, new int[] { 1, 1 }).waitForCompletion();
                return;
            } catch (MqttException e) {
                if (attempt == 3) {
                    stop();
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    @Override
    public void stop() {
        try {
            service.disconnect().waitForCompletion();
            service.close();
        } catch (Exception e) {
            // the broker goes down anyway
        }
        broker.stopServer();
        super.stop();
    }

    public void setSettings(String gameId, boolean apppear, boolean inform, boolean comment) throws Exception {
        settings.put(gameId, new JSONObject().put("apppear", apppear).put("inform", inform).put("comment", comment));
    }

    /** The agent serves the game's players from now on. */
    public void agentOnline(String gameId, String agent) {
        agents.put(gameId, agent);
    }

    /** The agent's text to the player: delivered when the player is in a session, else kept. */
    public synchronized void agentSend(String playerFid, String text) throws Exception {
        String[] session = sessions.get(playerFid);
        String agent = session != null ? session[1] : agents.get(playerFid.split("/")[0]);
        BoyimProto$ChatMessage message = BoyimProto$ChatMessage.newBuilder().setSessionId(session != null ? session[0] : "")
                .setSeqId(++seqId).setType("1").setMsg(text).setHeader(header(playerFid.split("/")[0] + "/kefu/" + agent)).build();
        pendingOf(playerFid).add(message);
        if (session != null) {
            service.publish(playerFid + "/msg/chat", message.toByteArray(), 1, false);
        }
    }

    /** The agent's reply to a feedback. */
    public void reply(int adviseId, String text) throws Exception {
        JSONObject advise = advises.get(adviseId - 1);
        advise.put("reply", text).put("reply_time", System.currentTimeMillis()).put("status", 1);
    }

    private List<BoyimProto$ChatMessage> pendingOf(String playerFid) {
        pending.putIfAbsent(playerFid, Collections.synchronizedList(new ArrayList<BoyimProto$ChatMessage>()));
        return pending.get(playerFid);
    }

    private static BoyimProto$Header header(String fid) {
        return BoyimProto$Header.newBuilder().setFid(fid).setClock(System.currentTimeMillis()).build();
    }

    @Override
    public synchronized void messageArrived(String topic, MqttMessage message) throws Exception {
        String[] parts = topic.split("/");
        String kind = parts[3] + "/" + parts[4];
        byte[] data = message.getPayload();
        if (kind.equals("act/login")) {
            String player = parts[0] + "/" + parts[1] + "/" + parts[2];
            String agent = agents.get(parts[0]);
            BoyimProto$LoginResponse$Builder response = BoyimProto$LoginResponse.newBuilder()
                    .setOffmsgNum(pendingOf(player).size());
            if (agent == null) {
                response.setCode(1).setReturnMsg("暂无客服在线");
            } else {
                String sessionId = "s" + (sessionIds.size() + 1);
                sessionIds.add(sessionId);
                sessions.put(player, new String[] { sessionId, agent });
                response.setCode(0).setSessionId(sessionId).setServiceGid(parts[0]).setServiceSiteId("kefu")
                        .setServiceStationId(agent);
            }
            service.publish(player + "/msg/loginresp", response.build().toByteArray(), 1, false);
        } else if (kind.equals("msg/chatready")) {
            BoyimProto$ChatReadyRequest request = BoyimProto$ChatReadyRequest.parseFrom(data);
            String player = request.getHeader().getFid();
            String[] session = sessions.get(player);
            boolean open = session != null && session[0].equals(request.getSessionId());
            service.publish(player + "/msg/chatreadyresp", BoyimProto$ChatReadyResponse.newBuilder().setHeader(header(parts[0] + "/kefu/" + parts[2]))
                    .setSessionId(request.getSessionId()).setCode(open ? 0 : 1).setServiceInfo(open ? session[1] : "").build().toByteArray(), 1, false);
            if (open) {
                for (BoyimProto$ChatMessage kept : new ArrayList<BoyimProto$ChatMessage>(pendingOf(player))) {
                    service.publish(player + "/msg/chat", kept.toBuilder().setSessionId(session[0]).build().toByteArray(), 1, false);
                }
            }
        } else if (kind.equals("msg/chat")) {
            BoyimProto$ChatMessage chat = BoyimProto$ChatMessage.parseFrom(data);
            received.add(chat.getHeader().getFid() + ": " + chat.getMsg());
        } else if (kind.equals("act/chatack")) {
            BoyimProto$ChatMessageAck ack = BoyimProto$ChatMessageAck.parseFrom(data);
            List<BoyimProto$ChatMessage> kept = pendingOf(ack.getHeader().getFid());
            synchronized (kept) {
                for (int i = kept.size() - 1; i >= 0; i--) {
                    if (ack.getSeqIdsList().contains(kept.get(i).getSeqId())) {
                        kept.remove(i);
                    }
                }
            }
        } else if (kind.equals("act/logout")) {
            BoyimProto$LogoutMessage logout = BoyimProto$LogoutMessage.parseFrom(data);
            sessions.remove(logout.getHeader().getFid());
            logouts.add(logout.getHeader().getFid() + " " + logout.getEndType());
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubHttp.query(exchange);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            query.putAll(StubHttp.parse(new String(body, StandardCharsets.UTF_8)));
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        String player = query.get("gameId") + "/" + query.get("siteId") + "/" + query.get("stationId");
        JSONObject reply = new JSONObject();
        try {
            reply.put("code", 0);
            if (path.equals("client/settings")) {
                JSONObject data = settings.get(query.get("gameId"));
                reply.put("code", data == null ? 1 : 0).put("data", data);
            } else if (path.equals("offmsgnum")) {
                reply.put("data", new JSONObject().put("num", pendingOf(player).size()));
            } else if (path.equals("upload")) {
                String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
                String text = new String(body, StandardCharsets.ISO_8859_1);
                int start = text.indexOf("\r\n\r\n") + 4;
                uploads.add(text.substring(start, text.indexOf("\r\n" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1));
                reply.put("data", new JSONObject().put("url", url() + "files/" + uploads.size()));
            } else if (path.startsWith("files/")) {
                byte[] file = uploads.get(Integer.parseInt(path.substring(6)) - 1);
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                exchange.close();
                return;
            } else if (path.equals("advise")) {
                if (query.getOrDefault("content", "").isEmpty()) {
                    reply.put("code", 1).put("msg", "content is empty");
                } else {
                    JSONObject advise = new JSONObject().put("id", advises.size() + 1).put("player", player)
                            .put("content", query.get("content")).put("phone", query.get("phone"))
                            .put("advise_type", Integer.parseInt(query.get("advise_type"))).put("mail", query.get("mail"))
                            .put("advise_pics", query.get("advise_pics")).put("create_time", System.currentTimeMillis())
                            .put("status", 0).put("reply", "").put("reply_time", 0);
                    advises.add(advise);
                    reply.put("data", new JSONObject().put("id", advise.getInt("id")));
                }
            } else if (path.equals("advise/history")) {
                JSONArray list = new JSONArray();
                synchronized (advises) {
                    for (int i = advises.size() - 1; i >= 0; i--) {
                        if (advises.get(i).getString("player").equals(player)) {
                            list.put(advises.get(i));
                        }
                    }
                }
                int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
                int limit = Integer.parseInt(query.getOrDefault("limit", "50"));
                JSONArray page = new JSONArray();
                for (int i = offset; i < list.length() && i < offset + limit; i++) {
                    page.put(list.get(i));
                }
                reply.put("data", page);
            } else if (path.equals("chat/rating")) {
                if (!sessionIds.contains(query.get("sessionId"))) {
                    reply.put("code", 1).put("msg", "unknown session");
                } else {
                    ratings.add("chat " + query.get("sessionId") + " " + query.get("speed") + " " + query.get("attitude") + " " + query.get("feel"));
                }
            } else if (path.equals("advise/reply/feedback")) {
                int id = Integer.parseInt(query.getOrDefault("advise_id", "0"));
                if (id < 1 || id > advises.size() || advises.get(id - 1).getLong("reply_time") == 0) {
                    reply.put("code", 1).put("msg", "no reply to rate");
                } else {
                    ratings.add("reply " + id + " " + query.get("score"));
                }
            } else {
                StubHttp.reply(exchange, 404, "");
                return;
            }
        } catch (Exception e) {
            StubHttp.reply(exchange, 500, "");
            return;
        }
        StubHttp.reply(exchange, 200, reply.toString());
    }
}
