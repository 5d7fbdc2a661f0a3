/*
 * Declares follower table operations: single and bulk insert, delete by pk or all, full read,
 * counts, lookup by pk, and ghost queries returning InstaUserWithFollowingNoLikeCount.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.model.InstaUserWithFollowingNoLikeCount;

public interface InstaFollowerDao {

    void insertInstaUser(InstaFollower user);

    void insertInstaUserAll(ArrayList<InstaFollower> user);

    void delete(long pk);

    void deleteAll();

    InstaFollower[] selectAll();

    InstaUserWithFollowingNoLikeCount[] selectAllGhost();

    int selectCountAll();

    int selectCountAllGhost();

    String selectPicFirstGhost();

    InstaFollower selectByPK(long pk);

}
