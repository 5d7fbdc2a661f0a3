/*
 * Declares account storage: insert returning the row id, delete one or all, lookup by username, id
 * or first row, and count.
 */
package torbetor.ir.smartunfollowfinder.database;

public interface InstagramApiUserDao {

    public long insertInstaUser(InstagramApiUser instagramApiUser);

    public void delete(long id);

    public void deleteAll();

    public InstagramApiUser[] selectAll();

    public InstagramApiUser selectByUsername(String username);

    public InstagramApiUser selectById(long id);

    public InstagramApiUser selectFirst();

    public int count();
}
