/*
 * Declares operations on InstaFollowing records: deleting by pk or clearing all, inserting one or
 * a list, reading arrays for all records and three further named sets, looking up by pk, three
 * counts, and two single picture URLs.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.util.ArrayList;

public interface InstaFollowingDao {

    void delete(long pk);

    void deleteAll();

    void insertInstaUser(InstaFollowing instaFollowing);

    void insertInstaUserAll(ArrayList<InstaFollowing> instaFollowing);

    InstaFollowing[] selectAll();

    InstaFollowing[] selectAllFollowedBack();

    InstaFollowing[] selectAllUnfollowedBack();

    InstaFollowing[] selectAllUnfollowedBackBlack();

    InstaFollowing selectByPK(long pk);

    int selectCountAll();

    int selectCountAllFollowedBack();

    int selectCountAllUnfolowedBack();

    String selectPicFirstFollowedBack();

    String selectPicFirstUnfollowedBack();
}
