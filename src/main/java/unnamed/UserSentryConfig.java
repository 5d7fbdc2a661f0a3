/*
 * A command carrying an error-reporting DSN and a sample size, both parsed from Params with
 * defaults.
 */
package unnamed;

import co.ronash.pushe.Constants;

public class UserSentryConfig extends Command{
    private String dsn;
    private int sampleSize;

    @Override
    public CommandType getType() {
        return CommandType.CONFIG_USER_SENTRY;
    }

    public String getDsn() {
        return dsn;
    }

    public int getSampleSize() {
        return sampleSize;
    }
    public static class UserSentryConfigParser extends CommandParser {

        @Override
        public Command parse(Params params) {
            UserSentryConfig usc = new UserSentryConfig();
            usc.dsn = params.getString(Constants.decode(""),"");
            // Sample size defaults to 100 when absent.
            usc.sampleSize = params.getInt(Constants.decode(""),100);
            // Only 0 through 100 are kept; anything else resets to 100, e.g. 150 or -5 both become
            // 100, while 0 stays 0.
            if(usc.sampleSize > 100 || usc.sampleSize < 0)
                usc.sampleSize = 100;
            return usc;
        }
    }
}
