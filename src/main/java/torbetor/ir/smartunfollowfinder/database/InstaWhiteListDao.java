/*
 * Declares the InstaWhiteList operations: inserting, single and bulk deletion, lookup by pk,
 * listing and counting.
 */
package torbetor.ir.smartunfollowfinder.database;

public interface InstaWhiteListDao {

    void insert(InstaWhiteList instaWhiteList);

    void deleteAll();


    /**
     * Looks up one entry by its pk; delete below takes the same key.
     */
    InstaWhiteList select(long pk);


    void delete(long pk);


    int selectCountAll();

    InstaWhiteList[] selectAll();


}
