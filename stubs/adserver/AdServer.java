package adserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import stubhttp.StubHttp;
import stubhttp.StubServer;

/**
 * Stand-in for the ad server (an ad service, not rebuilt here): a local HTTP server that
 * Config.serverUrl points at (system property ad.host=url()). It builds the ad lists from what it
 * is asked: the position (1 sudoku wall: 6 ads, 2 interstitial and 3 banner: 1, 4 posters: 3),
 * the classify wall, the H5 and gold walls, each ad named after the game's channel; even ad ids
 * download here (report_mode imei), odd ones open a page. It keeps the reports it gets and
 * answers gold claims: 1 the first claim of a gold wall ad, 0 a second one, 9 an unknown ad.
 */
public class AdServer extends StubServer {
    private final Set<Integer> claimed = Collections.synchronizedSet(new HashSet<Integer>());
    /** The reports received, as "type data". */
    public final List<String> reports = Collections.synchronizedList(new ArrayList<String>());

    /** Starts serving at once. */
    public AdServer() throws IOException {
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubHttp.query(exchange);
        String path = exchange.getRequestURI().getPath().substring(1);
        String channel = query.getOrDefault("channel", "");
        JSONObject body = new JSONObject();
        try {
            body.put("code", 0).put("time", System.currentTimeMillis() / 1000);
            switch (path) {
                case "ad/list":
                    int position = Integer.parseInt(query.getOrDefault("position", "1"));
                    body.put("data", ads(position * 100, position == 1 ? 6 : position == 4 ? 3 : 1, channel));
                    break;
                case "ad/classify":
                    body.put("data", new JSONArray()
                            .put(new JSONObject().put("name", "棋牌").put("list", ads(500, 3, channel)))
                            .put(new JSONObject().put("name", "休闲").put("list", ads(600, 3, channel))));
                    break;
                case "ad/h5":
                    body.put("data", ads(700, 4, channel));
                    break;
                case "ad/h5gold":
                    body.put("data", ads(800, 4, channel));
                    break;
                case "report":
                    reports.add(query.get("type") + " " + query.get("data"));
                    break;
                case "gold/claim":
                    int id = Integer.parseInt(query.getOrDefault("adgroup_id", "0"));
                    body.put("code", id < 800 || id >= 804 ? 9 : claimed.add(id) ? 1 : 0);
                    break;
                default:
                    StubHttp.reply(exchange, 404, "");
                    return;
            }
        } catch (Exception e) {
            StubHttp.reply(exchange, 500, "");
            return;
        }
        StubHttp.reply(exchange, 200, body.toString());
    }

    private JSONArray ads(int firstId, int count, String channel) throws Exception {
        JSONArray ads = new JSONArray();
        for (int id = firstId; id < firstId + count; id++) {
            ads.put(new JSONObject().put("adgroup_id", id).put("adset_id", "s" + id).put("adcampaign_id", "c" + id)
                    .put("name", channel + "游戏" + id).put("title", "推荐" + id).put("description", "")
                    .put("package_name", "com.example.ad" + id)
                    .put("link_url", url() + (id % 2 == 0 ? "apk/" + id + ".apk" : "page/" + id))
                    .put("report_mode", id % 2 == 0 ? "imei" : "url")
                    .put("hdpi", url() + "img/" + id + ".png").put("mdpi", url() + "img/" + id + ".png")
                    .put("ldpi", url() + "img/" + id + ".png"));
        }
        return ads;
    }
}
