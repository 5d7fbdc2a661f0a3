package standin.ads;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad server, a service the app talks to that can't be had here: an HTTP server on
 * 127.0.0.1 (a free port). A banner request, a POST of a JSON object to provider/advertise/banner
 * with the request's time in the query, is answered with a banner for the advertising id it
 * carries; anything else is refused with 400. It keeps each request's body, in order.
 */
public final class AdServer {
    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();

    private AdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AdServer start() throws IOException {
        return new AdServer();
    }

    /**
     * The address ApiUrls.baseUrl takes to talk to this server.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1.0/";
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                requests.add(body);
            }
            String query = exchange.getRequestURI().getRawQuery();
            JsonObject request = null;
            try {
                request = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException notAnObject) {
                // refused below
            }
            if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/api/v1.0/provider/advertise/banner")
                    || query == null || !query.matches("(.*&)?time=\\d+(&.*)?") || request == null) {
                send(exchange, 400, "{\"error\":\"bad_request\"}");
                return;
            }
            String id = request.has("advertising_id") ? request.get("advertising_id").getAsString() : "";
            JsonObject banner = new JsonObject();
            banner.addProperty("id", "banner-" + Integer.toHexString(body.hashCode()));
            banner.addProperty("advertising_id", id);
            banner.addProperty("size", "320x50");
            JsonObject answer = new JsonObject();
            answer.add("banner", banner);
            send(exchange, 200, answer.toString());
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
