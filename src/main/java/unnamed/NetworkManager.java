/*
 * Sends HTTP requests through HttpRequest from one shared instance. A request either reports to a
 * ResponseListener asynchronously or blocks the caller until a BundleCallback has been given the
 * result. Both paths add a current-time parameter and hold their listener through a weak
 * reference, so a collected listener gets no result. The blocking path works with the request's
 * callbacks through one lock object and a flag kept for each request.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class NetworkManager {

    private String tag = "Adv/NetworkManager";

    // Instance ---------------------------
    public static NetworkManager getInstance() {
        // The instance is created lazily. The second null check inside the class lock stops two
        // threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) instance = new NetworkManager();
            }
        }
        return instance;
    }

    private static NetworkManager instance = null;

    private NetworkManager() {

    }

    /**
     * Posts data to baseUrl plus bannerUrl. Both onResponse and onSuccess deliver the body through
     * onReadyResponse, so the listener cannot tell them apart, and the response code is dropped.
     */
    public void requestAsync(final String data, final ResponseListener listener) {
        final WeakReference<ResponseListener> listenerRef = new WeakReference<>(listener);
        String url = Uri.parse(ApiUrls.baseUrl + ApiUrls.bannerUrl).toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("time", String.valueOf(System.currentTimeMillis()));
        HttpRequest req = new HttpRequest(url, 0, data, params);
        req.setListener(new HttpRequest.Listener() {
            @Override
            public void onResponse(int responseCode, String contents) {
                ResponseListener listener = listenerRef.get();
                if (listener != null) listener.onReadyResponse(contents);
            }

            @Override
            public void onError(Exception exception) {
                ResponseListener listener = listenerRef.get();
                if (listener != null) listener.onFailureResponse(exception);
            }

            @Override
            public void onSuccess(String responseBody) {
                ResponseListener listener = listenerRef.get();
                if (listener != null) listener.onReadyResponse(responseBody);
            }
        });
        req.execute();
    }


    /**
     * One monitor is shared by every requestSync call on the singleton. Any answer's notifyAll
     * therefore wakes every waiting thread, and each one rechecks its own flag.
     */
    private final Object lock = new Object();

    /**
     * Blocks the calling thread until this request's listener callback has run, whether or not the
     * callback is still there to receive it. The callback receives a Bundle with "responseCode" and
     * "response".
     */
    public void requestSync(String url, String bodyJson, final BundleCallback callback) {
        final WeakReference<BundleCallback> callbackRef = new WeakReference<>(callback);
        // Set once this request has its answer; other requests' answers also wake the shared lock.
        final boolean[] answered = {false};

        HashMap<String, String> params = new HashMap<>();
        params.put("time", String.valueOf(System.currentTimeMillis()));
        HttpRequest req = new HttpRequest(url, 0, bodyJson, params);
        req.setListener(new HttpRequest.Listener() {
            @Override
            public void onResponse(int responseCode, String contents) {
                synchronized (lock){
                    final BundleCallback receiver = callbackRef.get();
                    if (receiver != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("responseCode", responseCode);
                        bundle.putString("response", contents);
                        receiver.onResult(bundle);
                    }
                    answered[0] = true;
                    lock.notifyAll();
                }
            }

            // Unlike the other two callbacks, this one builds no Bundle, so on error the callback
            // is never invoked and requestSync simply returns.
            @Override
            public void onError(Exception exception) {
                // release the thread waiting in requestSync
                synchronized (lock) {
                    answered[0] = true;
                    lock.notifyAll();
                }
            }

            @Override
            public void onSuccess(String responseBody) {
                synchronized (lock) {
                    final BundleCallback receiver = callbackRef.get();
                    if (receiver != null) {
                        Bundle bundle = new Bundle();
                        // The status is set to 200 here, not read from the response.
                        bundle.putInt("responseCode", 200);
                        bundle.putString("response", responseBody);
                        receiver.onResult(bundle);
                    }
                    answered[0] = true;
                    lock.notifyAll();
                }
            }
        });
        try {
            synchronized (lock) {
                // The request starts while this thread holds the lock. A callback on another
                // thread cannot take the lock until wait releases it, so its notifyAll cannot fire
                // before this thread is waiting.
                req.execute();
                // The loop rechecks the flag so that spurious wakeups and notifications meant for
                // other requests put the thread back to waiting.
                while (!answered[0]) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            // On interrupt the method returns without a result, and the thread's interrupt flag is
            // set again so the caller can tell.
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }


}
