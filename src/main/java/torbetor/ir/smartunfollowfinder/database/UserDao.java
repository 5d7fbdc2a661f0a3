/*
 * Declares lookups of User records by id or by name, alongside bulk insert and single-record
 * delete operations.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.util.List;

public interface UserDao {
    List<User> getAll();

    List<User> loadAllByIds(int[] userIds);


    User findByName(String first, String last);

    List<User> findUsersByName(String first);

    void inserAll(User... users);


    void delete(User user);

}
