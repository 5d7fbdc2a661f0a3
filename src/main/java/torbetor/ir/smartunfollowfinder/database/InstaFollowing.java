/*
 * Plain holder for one following record: a numeric row id, the pk, and three text fields, plus two
 * text renderings. The constructor copies the four data fields and leaves instaFollowingId at 0
 * until the caller sets it.
 */
package torbetor.ir.smartunfollowfinder.database;

public class InstaFollowing {

    public int instaFollowingId;

    public long pk;

    public String username;

    public String full_name;

    public String profile_pic_url;

    public InstaFollowing(long pk, String username, String full_name, String profile_pic_url) {
        this.pk = pk;
        this.username = username;
        this.full_name = full_name;
        this.profile_pic_url = profile_pic_url;
    }

    @Override
    public String toString() {
        return "InstaUser{" +
                "instaUserId=" + instaFollowingId +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                '}';
    }

    /**
     * Leaves out the row id, so the string depends only on pk and the three text fields.
     */
    public String toStringNoId(){
        return
                "InstaUser{" +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                '}';
    }
}
