package torbetor.ir.smartunfollowfinder.database;

/**
 * Row for x_user. The constructor leaves userId at 0, which the insert sends as NULL.
 */
public class User {
    private int userId;
    private String firstName;
    private String lastName;

    /**
     * Names are stored as given; null is not rejected.
     */
    public User(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Holds the row id once the database has assigned one.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
