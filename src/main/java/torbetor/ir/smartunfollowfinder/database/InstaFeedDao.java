/*
 * Declares the feed table operations: insert, clear all, full reads unordered or in four
 * count-based orders, the first row's url under the same five orderings, and lookup by the string
 * id.
 */
package torbetor.ir.smartunfollowfinder.database;

public interface InstaFeedDao {
    void insert(InstaFeed instaFeed);

    void deleteAll();

    InstaFeed[] selectAll();

    InstaFeed[] selectAllOrderByLikeCountMost();

    InstaFeed[] selectAllOrderByCommentCountMost();

    InstaFeed[] selectAllOrderByLikeCountLeast();

    InstaFeed[] selectAllOrderByCommentCountLeast();

    String selectPicFirst();

    String selectPicFirstOrderByLikeCountMost();

    String selectPicFirstOrderByCommentCountMost();

    String selectPicFirstOrderByLikeCountLeast();

    String selectPicFirstOrderByCommentCountLeast();

    InstaFeed selectByPK(String id);

}
