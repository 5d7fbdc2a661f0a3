package torbetor.ir.smartunfollowfinder.model.insta;

import java.util.List;

/**
 * The users who liked a post.
 */
public class InstaLikesData {
    /**
     * Not paged: getLikers takes no max id.
     */
    public List<InstaUserData> users;
}
