/*
 * Holds one account snapshot: numeric pk, username, full name and picture URL. The int row id is
 * not taken by the constructor, so it stays 0 until assigned. The class has two string forms, one
 * that includes the id and one that leaves it out.
 */
package torbetor.ir.smartunfollowfinder.database;

public class InstaFollowingFirst {
	public int instaFollowingFirstId;
	public long pk;
	public String username;
	public String full_name;
	public String profile_pic_url;

	public InstaFollowingFirst(long pk, String username, String full_name, String profile_pic_url) {
		this.pk = pk;
		this.username = username;
		this.full_name = full_name;
		this.profile_pic_url = profile_pic_url;
	}

	@Override
	public String toString() {
		// The label text reads InstaUser and instaUserId, but the value printed is
		// instaFollowingFirstId.
		return "InstaUser{" +
				"instaUserId=" + instaFollowingFirstId +
				", pk=" + pk +
				", username='" + username + '\'' +
				", full_name='" + full_name + '\'' +
				", profile_pic_url='" + profile_pic_url + '\'' +
				'}';
	}

	public String toStringNoId() {
		// The id is left out, so records that differ only in row id produce equal strings.
		return "InstaUser{" +
				", pk=" + pk +
				", username='" + username + '\'' +
				", full_name='" + full_name + '\'' +
				", profile_pic_url='" + profile_pic_url + '\'' +
				'}';
	}
}
