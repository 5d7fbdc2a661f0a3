/*
 * Holds the SEND_PUSH_NOTIF_RECEIVERS command type; its parser ignores the incoming params and
 * returns an empty message.
 */
package unnamed;

public class ReceiversMessage extends Command {
    @Override
    public CommandType getType() {
        return CommandType.SEND_PUSH_NOTIF_RECEIVERS;
    }

    public static class ReceiversFactory extends CommandParser{
        @Override
        public Command parse(Params msg) {
            return new ReceiversMessage();
        }
    }
}
