package torbetor.ir.smartunfollowfinder.model.insta;

/**
 * A user as Instagram's answers give it.
 */
public class InstaUserData {
    /**
     * The numeric id that getUserInfo and the friendship calls take.
     */
    public long pk;
    public String username;
    public String full_name;
    public String profile_pic_url;
}
