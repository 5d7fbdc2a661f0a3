/*
 * Receives requestAsync's outcome, either the response body string or the failure exception.
 */
package unnamed;

public interface ResponseListener {
    void onReadyResponse(String responseString);
    void onFailureResponse(Exception e);
}
