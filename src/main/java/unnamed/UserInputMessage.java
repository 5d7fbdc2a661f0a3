/*
 * Holds the USER_INPUT command type; its parser ignores the incoming params and returns an empty
 * message.
 */
package unnamed;

public class UserInputMessage extends Command{
    @Override
    public CommandType getType() {
        return CommandType.USER_INPUT;
    }

    public static class UserInputFactory extends CommandParser{

        @Override
        public Command parse(Params msg) {
            return new UserInputMessage();
        }
    }
}
