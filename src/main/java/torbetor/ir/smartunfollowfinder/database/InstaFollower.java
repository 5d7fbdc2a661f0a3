/*
 * Plain row object for a follower, holding an int id field set apart from the constructor, a
 * numeric pk, name and picture strings, and two text renderings.
 */
package torbetor.ir.smartunfollowfinder.database;

public class InstaFollower {
    public int instaFollowerId;
    public long pk;
    public String username;
    public String full_name;
    public String profile_pic_url;


    public InstaFollower(long pk, String username, String full_name, String profile_pic_url) {
        this.pk = pk;
        this.username = username;
        this.full_name = full_name;
        this.profile_pic_url = profile_pic_url;
    }

    @Override
    public String toString() {
        // Prints instaFollowerId under the label instaUserId.
        return "InstaUser{" +
                "instaUserId=" + instaFollowerId +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                '}';
    }

    /**
     * Leaves out instaFollowerId, so two objects that differ only in that id give the same text.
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
