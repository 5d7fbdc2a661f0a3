package unnamed;

import java.util.Calendar;

/**
 * Names a follower summary by the day it is taken: the month and the day of the month, so rows of
 * the same day share one name.
 */
public class NameGenerator {

    public void fill(NameSource nameSource) {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1: March 7 gives "3" and "7".
        nameSource.set(String.valueOf(now.get(Calendar.MONTH) + 1), String.valueOf(now.get(Calendar.DAY_OF_MONTH)));
    }
}
