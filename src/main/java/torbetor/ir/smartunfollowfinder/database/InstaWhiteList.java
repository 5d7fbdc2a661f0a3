/*
 * Row for one user on a keep-list: an id, the pk and three text fields. The constructor sets every
 * field except the id. Both text forms start with InstaUser{, and toString prints instaFollowerId
 * under the label instaUserId, so their output reads like InstaUser's.
 */
package torbetor.ir.smartunfollowfinder.database;

public class InstaWhiteList {

    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int instaFollowerId;
    public long pk;
    public String username, full_name, profile_pic_url;

    public InstaWhiteList(long pk, String username, String full_name, String profile_pic_url) {
        this.pk = pk;
        this.username = username;
        this.full_name = full_name;
        this.profile_pic_url = profile_pic_url;
    }

    @Override
    public String toString() {
        return "InstaUser{" +
                "instaUserId=" + instaFollowerId +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                '}';
    }

    /**
     * Same text as toString, without the id part.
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
