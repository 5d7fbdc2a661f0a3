package torbetor.ir.smartunfollowfinder.model.insta;

import java.util.List;

/**
 * One page of a post's comments; has_more_comments tells whether another page follows.
 */
public class InstaCommentsData {
    public List<InstaCommentData> comments;
    public boolean has_more_comments;

    public static class InstaCommentData {
        /**
         * The last comment's pk is the maxId for getComments' next page.
         */
        public long pk;
        public InstaUserData user;
    }
}
