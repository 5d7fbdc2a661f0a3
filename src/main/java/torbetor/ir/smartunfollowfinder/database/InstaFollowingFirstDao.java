/*
 * Declares the operations on stored InstaFollowingFirst records: inserting one or a list,
 * clearing, reading all or by pk, and counting. It also declares follower and following
 * comparisons that return InstaUserWithFollowingNoLikeCount arrays, counts, or the first picture
 * URL.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.util.ArrayList;

import torbetor.ir.smartunfollowfinder.model.InstaUserWithFollowingNoLikeCount;

public interface InstaFollowingFirstDao {

	void insertInstaUserFirst(InstaFollowingFirst instaFollowingFirst);

	void insertInstaUserFirstAll(ArrayList<InstaFollowingFirst> instaFollowingFirst);

	void deleteAll();

	InstaFollowingFirst[] selectAll();

	InstaFollowingFirst selectByPK(long pk);

	int selectCountAll();

	InstaUserWithFollowingNoLikeCount[] selectFollowerLost();

	InstaUserWithFollowingNoLikeCount[] selectFollowerAdded();

	InstaUserWithFollowingNoLikeCount[] selectFollowingAdded();

	int selectFollowerLostCount();

	int selectFollowerAddedCount();

	String selectPicFirstFollowerLost();

	String selectPicFirstFollowingAdded();

	String selectPicFirstFollowerAdded();

}
