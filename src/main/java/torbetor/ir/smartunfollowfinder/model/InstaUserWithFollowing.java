package torbetor.ir.smartunfollowfinder.model;

import torbetor.ir.smartunfollowfinder.database.InstaUser;

/**
 * A user row joined with the following table: isFollowing holds the matching following id, or null
 * when the account does not follow this user.
 */
public class InstaUserWithFollowing extends InstaUser {

    /**
     * Forwards every column unchanged to InstaUser, including the like and comment counts.
     */
    public InstaUserWithFollowing(long pk, String username, String full_name, String profile_pic_url, int like_count, int comment_count, String isFollowing) {
        super(pk, username, full_name, profile_pic_url, like_count, comment_count, isFollowing);
    }
}
