/*
 * A parameterless WIFI_LIST command; its parser ignores the incoming data and returns a new
 * instance.
 */
package unnamed;

public class WifiList extends Command {

    @Override
    public CommandType getType() {
        return CommandType.WIFI_LIST;
    }

    public static class WifiListParser extends CommandParser {

        @Override
        public Command parse(Params data) {

            return new WifiList();
        }
    }
}
