/*
 * Row holding an id and the millisecond time at which it was created.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.sql.Timestamp;

public class InstaLimitFollow {

    public int insta_limit_follow_id;
    public long timeMili;

    public InstaLimitFollow() {
        // Wrapping the current time in a Timestamp and reading getTime returns the same
        // millisecond value.
        this.timeMili = new Timestamp(System.currentTimeMillis()).getTime();
    }
}
