/*
 * Holds the SYNC_APPS command type; its parser ignores the incoming params and always returns an
 * empty message.
 */
package unnamed;

public class AppsSyncMessage extends Command {
    @Override
    public CommandType getType() {
        return CommandType.SYNC_APPS;
    }

    public static class AppsSyncFactory extends CommandParser{

        @Override
        public Command parse(Params msg) {
            return new AppsSyncMessage();
        }
    }
}
