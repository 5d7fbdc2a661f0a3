package unnamed;

/**
 * The kinds of action, by the names the server uses, each with the factory that builds it.
 */
public enum ActionType {
    APP("app", new LaunchAppAction.LaunchAppActionFactory(), false),
    CAFE_BAZAAR_RATE("cafe_bazaar_rate", new CafeBazaarRateAction.CafeBazaarRateActionFactory(), false),
    DIALOG("dialog", new DialogAction.DialogActionFactory(), true),
    DISMISS("dismiss", new DismissAction.DismissActionFactory(), false),
    DOWNLOAD("download", new DownloadAction.DownloadActionFactory(), false),
    DOWNLOAD_AND_WEBVIEW("download_webview", new DownloadAndWebviewAction.DownloadAndWebviewActionFactory(), false),
    INTENT("intent", new IntentAction.IntentActionFactory(), false),
    SHOW_IN_WEBVIEW("webview", new ShowInWebviewAction.ShowInWebviewActionFactory(), false),
    URL("url", new UrlAction.UrlActionFactory(), false),
    USER_ACTIVITY("user_activity", new UserActivityAction.UserActivityActionFactory(), false);

    private final String name;
    private final ActionFactory factory;
    private final boolean requiresParams;

    ActionType(String name, ActionFactory factory, boolean requiresParams) {
        this.name = name;
        this.factory = factory;
        this.requiresParams = requiresParams;
    }

    /**
     * The type of a name; null for a name no type has.
     */
    public static ActionType fromName(String name) {
        for (ActionType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Whether the action also takes the notification's own fields (a dialog shows them).
     */
    public boolean requiresParams() {
        return requiresParams;
    }

    public ActionFactory getParser() {
        return factory;
    }
}
