package torbetor.ir.smartunfollowfinder.model.insta;

import java.util.List;

/**
 * A page of an account's followers or followings; next_max_id asks for the next page, and is
 * absent on the last.
 */
public class InstaFollowsData {
    public List<InstaUserData> users;
    /**
     * Passing null back to getFollowers or getFollowing starts over at the first page, so paging
     * must stop when this is null.
     */
    public String next_max_id;
}
