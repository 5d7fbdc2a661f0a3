package torbetor.ir.smartunfollowfinder.database;

/**
 * Row for x_setting: one key and its value. The constructor leaves settingId at 0, which the insert
 * sends as NULL.
 */
public class Setting {
    private int settingId;
    private String key;
    private String value;

    /**
     * Key and value are stored as given; null is not rejected.
     */
    public Setting(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getSettingId() {
        return settingId;
    }

    /**
     * Holds the row id once the database has assigned one.
     */
    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
