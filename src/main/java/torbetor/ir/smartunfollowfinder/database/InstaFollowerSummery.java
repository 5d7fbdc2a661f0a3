/*
 * Holds a count with a name and a creation time in epoch milliseconds. Both constructors stamp
 * date with the current time, and the one-argument form also generates the name. id stays 0 until
 * it is set, and the insert adapter stores 0 as NULL.
 */
package torbetor.ir.smartunfollowfinder.database;

import java.sql.Timestamp;

import unnamed.NameSource;
import unnamed.NameGenerator;

public class InstaFollowerSummery {

    public int id;

    public int count;

    public String name;

    public long date;

    public InstaFollowerSummery(int count) {
        this.count = count;
        // the name is built from the two parts the generator fills in
        NameSource nameSource = new NameSource();
        NameGenerator nameGenerator = new NameGenerator();
        nameGenerator.fill(nameSource);
        this.name = nameSource.getFirst() + "." + nameSource.getSecond();
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        this.date = timestamp.getTime();
    }

    public InstaFollowerSummery(int count, String name) {
        this.count = count;
        this.name = name;
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        this.date = timestamp.getTime();
    }
}
