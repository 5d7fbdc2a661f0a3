/*
 * Declares storage operations for InstaFollowerFirst records: clearing, inserting one or a list,
 * reading all, looking up by pk and counting; InstaFollowerFirstDao_Impl implements them over
 * Room.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.util.ArrayList;

public interface InstaFollowerFirstDao {

    void deleteAll();

    void insertInstaFollowerFirst(InstaFollowerFirst instaFollowerFirst);

    void insertInstaFollowerFirstAll(ArrayList<InstaFollowerFirst> instaFollowerFirsts);

    InstaFollowerFirst[] selectAll();

    InstaFollowerFirst selectByPK(long pk);

    int selectCountAll();
}
