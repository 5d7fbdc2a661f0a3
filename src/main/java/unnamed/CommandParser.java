package unnamed;

import co.ronash.pushe.Constants;

/**
 * Turns a received message's data into its command.
 */
public abstract class CommandParser {

    public abstract Command parse(Params params);

    /**
     * The fields every command may carry: its message id, and the least app version a command that
     * asks for one needs.
     */
    protected void applyCommonFields(Command command, Params params) {
        // The message id is null when the data has none.
        command.setPayload(params.getString(Constants.do__3(""), null));
        // Only commands that implement VersionGate take a minimum version, and it is 0 when the
        // data has none.
        if (command instanceof VersionGate) {
            ((VersionGate) command).setMinVersion(params.getInt(Constants.do__3(""), 0));
        }
    }
}
