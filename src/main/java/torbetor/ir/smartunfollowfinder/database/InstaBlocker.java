package torbetor.ir.smartunfollowfinder.database;

public class InstaBlocker {
    /**
     * Row id; 0 means not stored yet, and the table assigns the real value.
     */
    public int instaBlockerId;
    public long pk;
    public String username;
    public String full_name;
    public String profile_pic_url;


    public InstaBlocker(long pk, String username, String full_name, String profile_pic_url) {
        this.pk = pk;
        this.username = username;
        this.full_name = full_name;
        this.profile_pic_url = profile_pic_url;
    }

    @Override
    public String toString() {
        return "InstaUser{" +
                "instaUserId=" + instaBlockerId +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                '}';
    }

    /**
     * Leaves the row id out, so two rows with the same data give the same text.
     */
    public String toStringNoId() {
        return "InstaUser{" +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                '}';
    }
}
