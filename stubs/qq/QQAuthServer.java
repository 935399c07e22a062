package qq;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubhttp.StubHttp;
import stubhttp.StubServer;

/**
 * Stand-in for the QQ sign-in service (a sign-in service, not rebuilt here): a local HTTP server.
 * oauth2.0/m_authorize redirects to redirect_uri with a new access token in the fragment;
 * oauth2.0/m_me answers callback( {...} ) with the openid of a token it issued, or an error.
 * Point the app at it with the system property qq.oauth.host=url().
 */
public class QQAuthServer extends StubServer {
	private final Map<String, String> openIds = new ConcurrentHashMap<String, String>();

	/** Starts serving at once. */
	public QQAuthServer() throws IOException {
	}

	/** Without the closing slash: the activity adds /oauth2.0/... to it. */
	@Override
	public String url() {
		String url = super.url();
		return url.substring(0, url.length() - 1);
	}

	@Override
	protected void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		if (path.equals("/oauth2.0/m_authorize")) {
			authorize(exchange);
		} else if (path.equals("/oauth2.0/m_me")) {
			me(exchange);
		} else {
			StubHttp.reply(exchange, 404, "");
		}
	}

	private void authorize(HttpExchange exchange) throws IOException {
		Map<String, String> query = StubHttp.query(exchange);
		String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		openIds.put(token, UUID.nameUUIDFromBytes((query.get("client_id") + token).getBytes(StandardCharsets.UTF_8))
				.toString().replace("-", "").toUpperCase());
		exchange.getResponseHeaders().add("Location", query.get("redirect_uri") + "#access_token=" + token + "&expires_in=7776000");
		exchange.sendResponseHeaders(302, -1);
		exchange.close();
	}

	private void me(HttpExchange exchange) throws IOException {
		String openId = openIds.get(String.valueOf(StubHttp.query(exchange).get("access_token")));
		String body = openId == null
				? "callback( {\"error\":100016,\"error_description\":\"access token check failed\"} );"
				: "callback( {\"client_id\":\"app\",\"openid\":\"" + openId + "\"} );";
		StubHttp.reply(exchange, 200, body);
	}
}
