/*
 * Holds the service endpoints as strings built by concatenation. bannerUrl is the only one without
 * baseUrl, so callers must prepend it, as NetworkManager.requestAsync does.
 */
package unnamed;

public class ApiUrls {



    public static String baseUrl = "https://ads.example/api/v1.0/";
    public static String advertisePath = "provider/advertise/";
    public static String bannerUrl = advertisePath + "banner";
    public static String notificationUrl = baseUrl + advertisePath + "notification";
    public static String eventsUrl = baseUrl + "events/";
    public static String dialogUrl = baseUrl + advertisePath + "dialog";
    public static final String conditionUrl = baseUrl + advertisePath + "condition";
    public static String dialogEventsUrl = dialogUrl + "/events/";
}
