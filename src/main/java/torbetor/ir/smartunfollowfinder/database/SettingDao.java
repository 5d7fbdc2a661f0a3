/*
 * Declares settings access by name: read the value or the whole Setting, insert one, or update its
 * value.
 */
package torbetor.ir.smartunfollowfinder.database;

public interface SettingDao {

    public String getSetting(String name);

    public Setting getSettingFull(String name);

    public void insertSetting(Setting setting);

    public void updateSetting(String name, String val);


}
