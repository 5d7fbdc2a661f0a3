/*
 * Plain holder for one row: a numeric row id, the pk, and three text fields, with two text
 * renderings. The constructor leaves instaFollowerFirstId at 0, which the insert in
 * InstaFollowerFirstDao_Impl sends as NULL.
 */
package torbetor.ir.smartunfollowfinder.database;

public class InstaFollowerFirst {

    public int instaFollowerFirstId;

    public long pk;

    public String username;

    public String full_name;

    public String profile_pic_url;

    public InstaFollowerFirst(long pk, String username, String full_name, String profile_pic_url) {
        this.pk = pk;
        this.username = username;
        this.full_name = full_name;
        this.profile_pic_url = profile_pic_url;
    }

    @Override
    public String toString() {
        return "InstaUser{" +
                "instaUserId=" + instaFollowerFirstId +
                ", pk=" + pk +
                ", username='" + username + '\'' +
                ", full_name='" + full_name + '\'' +
                ", profile_pic_url='" + profile_pic_url + '\'' +
                '}';
    }

    /**
     * Leaves out the row id, so two objects with the same pk and text fields give the same string
     * whatever their ids are.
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
