/*
 * A command with no data of its own; its parser ignores the given Params and returns a new
 * VARIABLE_DEVICE_DATA instance.
 */
package unnamed;

public class VariableDeviceData extends Command {
    @Override
    public CommandType getType() {
        return CommandType.VARIABLE_DEVICE_DATA;
    }

    public static class VariableDeviceDataParser extends CommandParser {

        @Override
        public Command parse(Params params) {
            return new VariableDeviceData();
        }
    }
}
