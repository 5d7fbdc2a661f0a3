package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request of the ad client: method 0 is a POST of a JSON body, any other a GET, with the
 * params in the query. execute answers on a thread of its own: onSuccess with the body for a 2xx
 * answer, onResponse with the status and body for any other answer, onError when no answer came.
 */
public class HttpRequest {

    public interface Listener {
        void onResponse(int responseCode, String contents);

        void onError(Exception exception);

        void onSuccess(String responseBody);
    }

    private final String url;
    private final int method;
    private final String body;
    private final HashMap<String, String> params;
    /**
     * The listener is read on the request's own thread, so set it before execute.
     */
    private Listener listener;

    public HttpRequest(String url, int method, String body, HashMap<String, String> params) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.params = params;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void execute() {
        Thread thread = new Thread(this::send, "HttpRequest");
        // The thread is a daemon, so a pending request does not keep the process from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    private void send() {
        HttpURLConnection connection = null;
        try {
            StringBuilder address = new StringBuilder(url);
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    address.append(address.indexOf("?") < 0 ? '?' : '&')
                            .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
            }
            connection = (HttpURLConnection) new URL(address.toString()).openConnection();
            // Connecting and reading each get 15 seconds, and a timeout is an IOException that
            // reaches onError.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (method == 0) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    // A null body posts an empty body.
                    out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // A status of 400 or above reads the error stream, which can be null, and that case
            // gives "".
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String contents = in == null ? "" : read(in);
            // Without a listener, the response is still read and then dropped.
            if (listener == null) {
                return;
            }
            // Any status outside 200–299, including a 3xx, goes to onResponse.
            if (status >= 200 && status < 300) {
                listener.onSuccess(contents);
            } else {
                listener.onResponse(status, contents);
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(e);
            }
        } finally {
            if (connection != null) {
                // This runs on every path, including an early return with no listener.
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop stops at end of stream, and the body is decoded as UTF-8 whatever charset
            // the server declares.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
