package standin.instagram;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for Instagram's private API, which can't be reached here: an HTTP server on
 * 127.0.0.1 (a free port) that holds the accounts, users, posts, likers and comments of a data
 * file (see stubs/instagram-data.json) and answers the app's requests from them, a page at a time:
 * each account's feed, likers, comments, followers and followings, and user info (404 for the users
 * in the account's blocked_by); it follows, unfollows, blocks and unblocks users for an account,
 * keeping the change (404 for a user it does not know or one in blocked_by). It also serves the web
 * pages the app shows: a plain sign-in form whose POST with an account's username and password sets
 * the session cookie, the home page, and the delete-account page for a session.
 * A request is answered only with the session cookie of an account. Picture addresses point back
 * at this server, which serves one plain placeholder picture for all of them.
 */
public final class InstagramServer {
    private static final Pattern FEED = Pattern.compile("/api/v1/feed/user/(\\d+)/");
    private static final Pattern LIKERS = Pattern.compile("/api/v1/media/([^/]+)/likers/");
    private static final Pattern COMMENTS = Pattern.compile("/api/v1/media/([^/]+)/comments/");
    private static final Pattern FRIENDS = Pattern.compile("/api/v1/friendships/(\\d+)/(followers|following)/");
    private static final Pattern FRIENDSHIP = Pattern.compile("/api/v1/friendships/(create|destroy|block|unblock)/(\\d+)/");
    private static final Pattern USER_INFO = Pattern.compile("/api/v1/users/(\\d+)/info/");

    private final HttpServer server;
    private final Data data;
    private final String root;

    /** The data file's shape. */
    static final class Data {
        int page_size = 2;
        List<Account> accounts = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Post> posts = new ArrayList<>();
    }

    static final class Account {
        long pk;
        String username;
        String password;
        String session;
        List<Long> followers = new ArrayList<>();
        List<Long> following = new ArrayList<>();
        /** Users who no longer show themselves to this account: their info answers 404. */
        List<Long> blocked_by = new ArrayList<>();
        /** Users this account blocked. */
        List<Long> blocked = new ArrayList<>();
    }

    static final class User {
        long pk;
        String username;
        String full_name;
    }

    static final class Post {
        String id;
        long owner;
        boolean carousel;
        List<Long> likers = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        long pk;
        long user;
        String text;
    }

    private InstagramServer(Data data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server holding the data file's state.
     */
    public static InstagramServer start(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            return new InstagramServer(new Gson().fromJson(reader, Data.class));
        }
    }

    /**
     * The sign-in form's address.
     */
    public String loginUrl() {
        return root + "accounts/login/";
    }

    /**
     * The address InstagramApi.baseUrl takes to talk to this server.
     */
    public String apiUrl() {
        return root + "api/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            if (path.startsWith("/pictures/")) {
                send(exchange, 200, "image/png", PICTURE);
                return;
            }
            Account account = sessionAccount(exchange.getRequestHeaders().getFirst("Cookie"));
            if (path.equals("/accounts/login/")) {
                login(exchange);
                return;
            }
            if (!path.startsWith("/api/")) {
                page(exchange, path, account);
                return;
            }
            if (account == null) {
                sendJson(exchange, 403, fail("login_required"));
                return;
            }
            String maxId = query(uri.getRawQuery(), "max_id");
            Matcher m;
            if (path.equals("/api/v1/accounts/current_user/")) {
                JsonObject answer = ok();
                answer.add("user", user(account.pk));
                sendJson(exchange, 200, answer);
            } else if ((m = FRIENDSHIP.matcher(path)).matches() && exchange.getRequestMethod().equals("POST")) {
                long pk = Long.parseLong(m.group(2));
                if (account.blocked_by.contains(pk) || !isUser(pk)) {
                    sendJson(exchange, 404, fail("user_not_found"));
                } else {
                    sendJson(exchange, 200, friendship(account, m.group(1), pk));
                }
            } else if ((m = FRIENDS.matcher(path)).matches() && Long.parseLong(m.group(1)) == account.pk) {
                sendJson(exchange, 200, friends(m.group(2).equals("followers") ? account.followers : account.following, maxId));
            } else if ((m = USER_INFO.matcher(path)).matches() && !account.blocked_by.contains(Long.parseLong(m.group(1)))) {
                JsonObject answer = ok();
                answer.add("user", user(Long.parseLong(m.group(1))));
                sendJson(exchange, 200, answer);
            } else if ((m = FEED.matcher(path)).matches()) {
                sendJson(exchange, 200, feed(Long.parseLong(m.group(1)), maxId));
            } else if ((m = LIKERS.matcher(path)).matches() && post(m.group(1)) != null) {
                sendJson(exchange, 200, likers(post(m.group(1))));
            } else if ((m = COMMENTS.matcher(path)).matches() && post(m.group(1)) != null) {
                sendJson(exchange, 200, comments(post(m.group(1)), maxId));
            } else {
                sendJson(exchange, 404, fail("not_found"));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The sign-in form; its POST with an account's username and password sets the session and
     * csrf cookies and redirects to the home page, and a wrong pair shows the form again.
     */
    private void login(HttpExchange exchange) throws IOException {
        String error = "";
        if (exchange.getRequestMethod().equals("POST")) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (Account account : data.accounts) {
                if (account.username.equals(query(form, "username")) && account.password != null
                        && account.password.equals(query(form, "password"))) {
                    exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + account.session + "; Path=/");
                    exchange.getResponseHeaders().add("Set-Cookie", "csrftoken=csrf-" + account.session + "; Path=/");
                    exchange.getResponseHeaders().set("Location", root);
                    send(exchange, 302, "text/html; charset=utf-8", new byte[0]);
                    return;
                }
            }
            error = "<p>Sorry, your password was incorrect.</p>";
        }
        html(exchange, 200, "Login", error + "<form method=\"post\" action=\"/accounts/login/\">"
                + "<input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Log in</button></form>");
    }

    /**
     * The home page, and the delete-account page for a session (the sign-in form without one).
     */
    private void page(HttpExchange exchange, String path, Account account) throws IOException {
        if (path.equals("/")) {
            html(exchange, 200, "Instagram", account == null ? "<a href=\"/accounts/login/\">Log in</a>" : "Signed in as " + account.username);
        } else if (path.equals("/accounts/remove/request/permanent/") && account != null) {
            html(exchange, 200, "Delete your account", "Delete " + account.username + "? <form method=\"post\"><button>Delete</button></form>");
        } else if (path.equals("/accounts/remove/request/permanent/")) {
            exchange.getResponseHeaders().set("Location", root + "accounts/login/");
            send(exchange, 302, "text/html; charset=utf-8", new byte[0]);
        } else {
            html(exchange, 404, "Not found", "Page not found");
        }
    }

    private static void html(HttpExchange exchange, int status, String title, String body) throws IOException {
        send(exchange, status, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject feed(long owner, String maxId) {
        List<Post> posts = new ArrayList<>();
        for (Post post : data.posts) {
            if (post.owner == owner) {
                posts.add(post);
            }
        }
        int from = after(posts, post -> post.id.equals(maxId));
        int to = Math.min(posts.size(), from + data.page_size);
        JsonArray items = new JsonArray();
        for (Post post : posts.subList(from, to)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", post.id);
            item.addProperty("like_count", post.likers.size());
            item.addProperty("comment_count", post.comments.size());
            if (post.carousel) {
                JsonArray carousel = new JsonArray();
                JsonObject media = new JsonObject();
                media.add("image_versions2", images(post.id));
                carousel.add(media);
                item.add("carousel_media", carousel);
            } else {
                item.add("image_versions2", images(post.id));
            }
            items.add(item);
        }
        JsonObject page = ok();
        page.add("items", items);
        page.addProperty("num_results", items.size());
        page.addProperty("more_available", to < posts.size());
        if (to < posts.size()) {
            page.addProperty("next_max_id", posts.get(to - 1).id);
        }
        return page;
    }

    private JsonObject likers(Post post) {
        JsonArray users = new JsonArray();
        for (long pk : post.likers) {
            users.add(user(pk));
        }
        JsonObject answer = ok();
        answer.add("users", users);
        answer.addProperty("user_count", users.size());
        return answer;
    }

    private JsonObject comments(Post post, String maxId) {
        int from = after(post.comments, comment -> String.valueOf(comment.pk).equals(maxId));
        int to = Math.min(post.comments.size(), from + data.page_size);
        JsonArray comments = new JsonArray();
        for (Comment comment : post.comments.subList(from, to)) {
            JsonObject item = new JsonObject();
            item.addProperty("pk", comment.pk);
            item.addProperty("text", comment.text);
            item.add("user", user(comment.user));
            comments.add(item);
        }
        JsonObject page = ok();
        page.add("comments", comments);
        page.addProperty("comment_count", post.comments.size());
        page.addProperty("has_more_comments", to < post.comments.size());
        if (to < post.comments.size()) {
            page.addProperty("next_max_id", String.valueOf(post.comments.get(to - 1).pk));
        }
        return page;
    }

    /**
     * Follows, unfollows, blocks or unblocks the user for the account; a block also ends both
     * follows between them.
     */
    private synchronized JsonObject friendship(Account account, String action, long pk) {
        switch (action) {
            case "create":
                if (!account.following.contains(pk)) {
                    account.following.add(pk);
                }
                break;
            case "destroy":
                account.following.remove(pk);
                break;
            case "block":
                account.following.remove(pk);
                account.followers.remove(pk);
                if (!account.blocked.contains(pk)) {
                    account.blocked.add(pk);
                }
                break;
            default:
                account.blocked.remove(pk);
        }
        JsonObject status = new JsonObject();
        status.addProperty("following", account.following.contains(pk));
        status.addProperty("blocking", account.blocked.contains(pk));
        JsonObject answer = ok();
        answer.add("friendship_status", status);
        return answer;
    }

    /**
     * The account's followers, followings or blocked users, as they stand now.
     */
    public synchronized List<Long> relations(String username, String kind) {
        for (Account account : data.accounts) {
            if (account.username.equals(username)) {
                return new ArrayList<>(kind.equals("followers") ? account.followers
                        : kind.equals("following") ? account.following : account.blocked);
            }
        }
        return null;
    }

    private boolean isUser(long pk) {
        for (User user : data.users) {
            if (user.pk == pk) {
                return true;
            }
        }
        return false;
    }

    /**
     * A page of users; next_max_id is where the next page starts.
     */
    private synchronized JsonObject friends(List<Long> pks, String maxId) {
        int from = maxId == null || maxId.isEmpty() ? 0 : Integer.parseInt(maxId);
        int to = Math.min(pks.size(), from + data.page_size);
        JsonArray users = new JsonArray();
        for (long pk : pks.subList(Math.min(from, to), to)) {
            users.add(user(pk));
        }
        JsonObject page = ok();
        page.add("users", users);
        page.addProperty("big_list", to < pks.size());
        if (to < pks.size()) {
            page.addProperty("next_max_id", String.valueOf(to));
        }
        return page;
    }

    /**
     * Where the page after the cursor's item starts: 0 when no item is the cursor.
     */
    private static <T> int after(List<T> items, Predicate<T> isCursor) {
        for (int i = 0; i < items.size(); i++) {
            if (isCursor.test(items.get(i))) {
                return i + 1;
            }
        }
        return 0;
    }

    private JsonObject user(long pk) {
        JsonObject json = new JsonObject();
        json.addProperty("pk", pk);
        for (User user : data.users) {
            if (user.pk == pk) {
                json.addProperty("username", user.username);
                json.addProperty("full_name", user.full_name);
            }
        }
        json.addProperty("profile_pic_url", root + "pictures/u" + pk + ".png");
        return json;
    }

    private JsonObject images(String id) {
        JsonObject candidate = new JsonObject();
        candidate.addProperty("url", root + "pictures/" + id + ".png");
        JsonArray candidates = new JsonArray();
        candidates.add(candidate);
        JsonObject versions = new JsonObject();
        versions.add("candidates", candidates);
        return versions;
    }

    private Post post(String id) {
        for (Post post : data.posts) {
            if (post.id.equals(id)) {
                return post;
            }
        }
        return null;
    }

    private Account sessionAccount(String cookie) {
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("sessionid")) {
                for (Account account : data.accounts) {
                    if (pair[1].equals(account.session)) {
                        return account;
                    }
                }
            }
        }
        return null;
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String part : rawQuery.split("&")) {
            String[] pair = part.split("=", 2);
            if (pair[0].equals(name)) {
                return pair.length == 2 ? java.net.URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }

    private static JsonObject ok() {
        JsonObject json = new JsonObject();
        json.addProperty("status", "ok");
        return json;
    }

    private static JsonObject fail(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", "fail");
        json.addProperty("message", message);
        return json;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 32x32 solid grey square: the one picture the server serves. */
    private static final byte[] PICTURE = solidPng(32, 0x9E9E9E);

    private static byte[] solidPng(int size, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < size; y++) {
                    deflate.write(0);
                    for (int x = 0; x < size; x++) {
                        deflate.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
