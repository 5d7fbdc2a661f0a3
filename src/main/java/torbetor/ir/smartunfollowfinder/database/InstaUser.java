/*
 * Holds one user's account fields together with like and comment counters and a following marker.
 * The two constructors differ only in whether isFollowing is set, and neither sets instaUserId or
 * isOdd. The two text forms print the same fields, except that toStringNoId omits instaUserId.
 */
package torbetor.ir.smartunfollowfinder.database;

public class InstaUser {

    /**
     * Set after construction, since neither constructor takes it; it stays 0 until assigned.
     */
    public int instaUserId;
    public long pk;
    public String username, full_name, profile_pic_url;
    /**
     * No constructor assigns this, so it stays false unless code sets it later.
     */
    public boolean isOdd;
    public int like_count, comment_count;
    /**
     * Textual marker rather than a boolean; the six-argument constructor leaves it null.
     */
    public String isFollowing;


    public InstaUser(long pk, String username, String full_name, String profile_pic_url, int like_count, int comment_count) {
        this.pk = pk;
        this.username = username;
        this.full_name = full_name;
        this.profile_pic_url = profile_pic_url;
        this.like_count = like_count;
        this.comment_count = comment_count;
    }

    public InstaUser(long pk, String username, String full_name,  String profile_pic_url, int like_count, int comment_count, String isFollowing) {
        this.pk = pk;
        this.username = username;
        this.full_name = full_name;
        this.profile_pic_url = profile_pic_url;
        this.like_count = like_count;
        this.comment_count = comment_count;
        this.isFollowing=isFollowing;
    }

    @Override
    public String toString() {
        // The two counters are printed inside quotes like the string fields, for example
        // like_count='3'. isFollowing and isOdd are not printed.
        return "InstaUser{" +
                "instaUserId=" + instaUserId +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                ", like_count='" + like_count + '\'' +
                ", comment_count='" + comment_count + '\'' +
                '}';
    }

    /**
     * Prints the same fields as toString but without instaUserId, so two users that differ only in
     * id print the same text.
     */
    public String toStringNoId() {
        return "InstaUser{" +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                ", like_count='" + like_count + '\'' +
                ", comment_count='" + comment_count + '\'' +
                '}';
    }
}
