package torbetor.ir.smartunfollowfinder.database;

/**
 * Access to the blocked-users table, where deletes and lookups match rows by pk.
 */
public interface InstaBlockedDao {

    void insertInstaBlocked(InstaBlocked instaBlocked);

    public void delete(long pk);

    public void deleteAll();


    public InstaBlocked[] selectAll();

    public String selectPicFirst();

    public int selectCountAll();

    public InstaBlocked selectByPK(long pk);
}
