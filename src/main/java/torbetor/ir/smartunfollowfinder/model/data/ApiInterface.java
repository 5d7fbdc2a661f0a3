package torbetor.ir.smartunfollowfinder.model.data;

/**
 * The Retrofit service for the app's own backend. No screen calls it yet, so it declares no
 * requests.
 */
public interface ApiInterface {
}
