package torbetor.ir.smartunfollowfinder.database;

/**
 * Access to the blocker-users table, where deletes and lookups match rows by pk.
 */
public interface InstaBlockerDao {

    void insertInstaBlocker(InstaBlocker instaBlocker);

    public void delete(long pk);

    public void deleteAll();


    public InstaBlocker[] selectAll();

    public String selectPicFirst();

    public int selectCountAll();

    public InstaBlocker selectByPK(long pk);
}
