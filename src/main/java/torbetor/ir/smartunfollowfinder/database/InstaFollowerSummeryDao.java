/*
 * Declares clearing, single insert and listing of InstaFollowerSummery records.
 */
package torbetor.ir.smartunfollowfinder.database;

public interface InstaFollowerSummeryDao {

    void deleteAll();

    void insert(InstaFollowerSummery instaFollowerSummery);

    InstaFollowerSummery[] selectAll();
}
