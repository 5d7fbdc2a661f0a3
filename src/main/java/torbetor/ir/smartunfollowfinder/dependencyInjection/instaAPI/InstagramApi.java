package torbetor.ir.smartunfollowfinder.dependencyInjection.instaAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import torbetor.ir.smartunfollowfinder.database.AppDatabase;
import torbetor.ir.smartunfollowfinder.database.InstagramApiUserHelper;
import torbetor.ir.smartunfollowfinder.database.SettingHelper;
import torbetor.ir.smartunfollowfinder.model.data.ApiInterface;

/**
 * Instagram's private API for the stored account. Requests are sent one after another on a
 * background thread, and each handler is called on that thread with the answer's JSON body.
 */
public class InstagramApi {
    /**
     * Instagram's API; a run points this at its own server.
     */
    public static String baseUrl = "https://i.instagram.com/api/v1/";

    /**
     * Sent as the User-Agent header on every request.
     */
    private static final String USER_AGENT = "Instagram 27.0.0.7.97 Android";

    private static InstagramApi instance;

    private final AppDatabase appDatabase;
    private final ApiInterface apiInterface;
    /**
     * Each instance has its own client, so a replaced instance does not share connections with the
     * new one.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * One thread, so requests run strictly in the order they were queued. Handlers are called on
     * this thread, not the UI thread. It is a daemon, so queued work does not keep the process
     * alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "InstagramApi");
        thread.setDaemon(true);
        return thread;
    });

    private InstagramApi(AppDatabase appDatabase, ApiInterface apiInterface) {
        this.appDatabase = appDatabase;
        this.apiInterface = apiInterface;
    }

    /**
     * The instance is replaced only when a different AppDatabase object is passed (compared by
     * identity). A new apiInterface with the same database keeps the old instance and its old
     * apiInterface.
     */
    public static synchronized InstagramApi getInstance(AppDatabase appDatabase, ApiInterface apiInterface) {
        if (instance == null || instance.appDatabase != appDatabase) {
            instance = new InstagramApi(appDatabase, apiInterface);
        }
        return instance;
    }

    /**
     * A page of the service's web site, which shares baseUrl's address: the sign-in form and the
     * delete-account page.
     */
    public static String webUrl(String path) {
        HttpUrl url = HttpUrl.parse(baseUrl);
        return url == null ? baseUrl + path : url.resolve("/" + path).toString();
    }

    public interface ResponseHandler {
        void OnSuccess(JSONObject response);

        /**
         * statusCode is 0 when no answer came; obj is the answer's JSON when it had one.
         */
        void OnFailure(int statusCode, Throwable error, JSONObject obj);
    }

    public void GetSelfFeed(ResponseHandler handler) throws InstaApiException {
        GetSelfFeed(null, handler);
    }

    /**
     * maxId is the id of the last post of the previous page, or null for the first page.
     */
    public void GetSelfFeed(String maxId, ResponseHandler handler) throws InstaApiException {
        // The user id check comes first, so with no stored account this throws before any request
        // is queued.
        HttpUrl.Builder url = url("feed/user/" + currentUserId() + "/")
                .addQueryParameter("rank_token", InstagramApiUserHelper.getRankToken(appDatabase))
                .addQueryParameter("ranked_content", "true");
        send(page(url, maxId), handler);
    }

    public void getLikers(String mediaId, ResponseHandler handler) throws InstaApiException {
        // Called only for its check: it throws InstaApiException when no account is stored, so
        // nothing is queued.
        currentUserId();
        send(url("media/" + mediaId + "/likers/"), handler);
    }

    /**
     * maxId is the pk of the last comment of the previous page, or "" for the first page.
     */
    public void getComments(String mediaId, String maxId, ResponseHandler handler) throws InstaApiException {
        currentUserId();
        send(page(url("media/" + mediaId + "/comments/"), maxId), handler);
    }

    /**
     * The users who follow userId, a page at a time: maxId is the previous page's next_max_id, or
     * null for the first page.
     */
    public void getFollowers(String userId, String maxId, ResponseHandler handler) throws InstaApiException {
        currentUserId();
        send(page(url("friendships/" + userId + "/followers/"), maxId), handler);
    }

    /**
     * The users userId follows, paged as getFollowers.
     */
    public void getFollowing(String userId, String maxId, ResponseHandler handler) throws InstaApiException {
        currentUserId();
        send(page(url("friendships/" + userId + "/following/"), maxId), handler);
    }

    /**
     * A user's info; the answer is 404 for a user the service no longer shows to the account.
     */
    public void getUserInfo(long pk, ResponseHandler handler) throws InstaApiException {
        currentUserId();
        send(url("users/" + pk + "/info/"), handler);
    }

    /**
     * The signed-in user of a session that is not stored yet: the web login's cookies and csrf
     * token.
     */
    public void getCurrentUser(String cookie, String csrfToken, ResponseHandler handler) throws InstaApiException {
        // Skips the stored-account check and sends the given cookie and token instead of the
        // stored ones, since the account is not saved yet.
        send(url("accounts/current_user/"), null, cookie, csrfToken, handler);
    }

    /**
     * Follows the user: friendships/create.
     */
    public void createFriendship(long pk, ResponseHandler handler) throws InstaApiException {
        friendship("create", pk, handler);
    }

    /**
     * Unfollows the user: friendships/destroy.
     */
    public void destroyFriendship(long pk, ResponseHandler handler) throws InstaApiException {
        friendship("destroy", pk, handler);
    }

    public void block(long pk, ResponseHandler handler) throws InstaApiException {
        friendship("block", pk, handler);
    }

    public void unblock(long pk, ResponseHandler handler) throws InstaApiException {
        friendship("unblock", pk, handler);
    }

    /**
     * Always a POST, because a body is passed. The form carries the target pk and the stored uuid.
     */
    private void friendship(String action, long pk, ResponseHandler handler) throws InstaApiException {
        currentUserId();
        send(url("friendships/" + action + "/" + pk + "/"), new FormBody.Builder()
                .add("user_id", String.valueOf(pk))
                .add("_uuid", InstagramApiUserHelper.getUuid(appDatabase))
                .build(), handler);
    }

    private String currentUserId() throws InstaApiException {
        String userId = InstagramApiUserHelper.getUserId(appDatabase);
        // The value "none" counts as no account, the same as null.
        if (userId == null || userId.equals("none")) {
            throw new InstaApiException("No Instagram account is stored");
        }
        return userId;
    }

    private HttpUrl.Builder url(String path) throws InstaApiException {
        // path is appended directly, so baseUrl must end with "/". An address that does not parse
        // throws rather than queueing a request.
        HttpUrl url = HttpUrl.parse(baseUrl + path);
        if (url == null) {
            throw new InstaApiException("Bad request address: " + baseUrl + path);
        }
        return url.newBuilder();
    }

    private static HttpUrl.Builder page(HttpUrl.Builder url, String maxId) {
        // Both null and "" mean the first page, so max_id is left out.
        if (maxId != null && !maxId.isEmpty()) {
            url.addQueryParameter("max_id", maxId);
        }
        return url;
    }

    private void send(HttpUrl.Builder url, final ResponseHandler handler) {
        send(url, null, handler);
    }

    /**
     * A GET, or a POST of the body when there is one.
     */
    private void send(HttpUrl.Builder url, RequestBody body, final ResponseHandler handler) {
        // Cookie and token are read from settings at send time, so a changed login applies from
        // the next request.
        send(url, body, SettingHelper.getSettingInstaCookie(appDatabase), SettingHelper.getSettingInstaToken(appDatabase), handler);
    }

    private void send(HttpUrl.Builder url, RequestBody body, String cookie, String csrfToken, final ResponseHandler handler) {
        // Built on the caller's thread. Only the call itself runs on the executor.
        final Request request = new Request.Builder()
                .url(url.build())
                .method(body == null ? "GET" : "POST", body)
                .header("User-Agent", USER_AGENT)
                .header("Cookie", cookie)
                .header("X-CSRFToken", csrfToken)
                .build();
        executor.execute(() -> {
            // Stays 0 if the call fails before any answer arrives.
            int status = 0;
            JSONObject json = null;
            // try-with-resources closes the response and its body even when a handler throws.
            try (Response response = client.newCall(request).execute()) {
                status = response.code();
                ResponseBody answer = response.body();
                String text = answer == null ? "" : answer.string();
                // An empty body leaves json null, which goes to OnFailure even on a 2xx status.
                json = text.isEmpty() ? null : new JSONObject(text);
                // Success needs both a 2xx status and a JSON object body.
                if (response.isSuccessful() && json != null) {
                    handler.OnSuccess(json);
                } else {
                    handler.OnFailure(status, null, json);
                }
            } catch (IOException | JSONException e) {
                // A body that is not a JSON object keeps the real status but passes json as null,
                // together with the JSONException.
                handler.OnFailure(status, e, json);
            }
        });
    }
}
