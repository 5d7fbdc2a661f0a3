/*
 * Declares the operations on InstaUser rows: inserting, raising per-pk like and comment counters,
 * lookup by pk, clearing, and several ordered listings. Each listing has a matching call for its
 * first picture and, in some cases, its count.
 */
package torbetor.ir.smartunfollowfinder.database;

import torbetor.ir.smartunfollowfinder.model.InstaUserWithFollowing;

public interface InstaUserDao {
    void insertInstaUser(InstaUser instaUser);

    /**
     * Takes the user's pk rather than an object, so the counter is addressed by that key.
     */
    void increaseLikeCount(long pk);

    void increaseCommentCount(long pk);

    InstaUser[] selectAll();

    InstaUser selectByPK(long pk);

    void deleteAll();

    InstaUserWithFollowing[] selectAllٔNotFollowedLiked();

    InstaUserWithFollowing[] selectAllOrderByBest();

    InstaUserWithFollowing[] selectAllOrderByWorst();

    /**
     * Returns a single picture URL as a String, paired with the list call of the same ordering.
     */
    String selectFirstPicOrderByBest();

    String selectFirstPicOrderByBestNot();

    InstaUserWithFollowing[] selectAllOrderByMostLiker();

    InstaUserWithFollowing[] selectAllOrderByMostLikerNot();

    String selectFirstPicOrderByMostLiker();

    String selectFirstPicOrderByMostLikerNot();

    InstaUserWithFollowing[] selectAllOrderByMostCommenter();

    InstaUserWithFollowing[] selectAllOrderByMostCommenterNot();

    String selectFirstPicOrderByMostCommenter();

    String selectFirstPicOrderByMostCommenterNot();

    int selectAllٔNotFollowedLikedCount();

    String selectPicFirstٔNotFollowedLiked();
}
