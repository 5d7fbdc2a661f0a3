package torbetor.ir.smartunfollowfinder.model;

import torbetor.ir.smartunfollowfinder.database.InstaUser;

/**
 * A follower or following row joined with the following table; it has no like or comment counts,
 * so both stay 0.
 */
public class InstaUserWithFollowingNoLikeCount extends InstaUser {

    public InstaUserWithFollowingNoLikeCount(long pk, String username, String full_name, String profile_pic_url, String isFollowing) {
        // The counts are passed as 0, not read, so these rows always report no likes and no
        // comments.
        super(pk, username, full_name, profile_pic_url, 0, 0, isFollowing);
    }
}
