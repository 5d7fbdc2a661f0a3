/*
 * Holds one stored account login: credentials, API token, identifiers and profile display fields,
 * one object per table row.
 */
package torbetor.ir.smartunfollowfinder.database;

public class InstagramApiUser {
    /**
     * Row key; the constructor leaves it 0, which the insert turns into a database-assigned key.
     */
    public int id;

    public String username;

    public String password;

    public String userId;

    public String token;

    public String uuid;

    public String profile_url;

    public String fullname;


    public InstagramApiUser(String username, String password, String userId, String token, String uuid, String fullname, String profile_url) {
        this.username = username;
        this.password = password;
        this.userId = userId;
        this.token = token;
        this.uuid = uuid;
        this.fullname = fullname;
        this.profile_url = profile_url;
    }


}
