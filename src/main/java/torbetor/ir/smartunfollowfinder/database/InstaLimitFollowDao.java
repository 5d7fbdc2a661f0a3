/*
 * Declares insert, list, count and time-based delete calls for InstaLimitFollow rows.
 */
package torbetor.ir.smartunfollowfinder.database;

public interface InstaLimitFollowDao {

    void insert(InstaLimitFollow instaLimitFollow);

    InstaLimitFollow[] selectAll();

    void deleteOld(long timeMili);

    int countAll();
}
