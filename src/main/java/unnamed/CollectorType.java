package unnamed;

/**
 * The data the server can ask to be collected later, by the command that collects it.
 */
public enum CollectorType {
    SYNC_APPS(Command.CommandType.SYNC_APPS),
    WIFI_LIST(Command.CommandType.WIFI_LIST),
    VARIABLE_DEVICE_DATA(Command.CommandType.VARIABLE_DEVICE_DATA);

    private final Command.CommandType command;

    CollectorType(Command.CommandType command) {
        this.command = command;
    }

    /**
     * The collector of a message type (its command's code) or of a collector's name; null for
     * anything else.
     */
    public static CollectorType fromName(String name) {
        for (CollectorType type : values()) {
            if (type.name().equalsIgnoreCase(name) || String.valueOf(type.command.getCode()).equals(name)) {
                return type;
            }
        }
        return null;
    }

    Command.CommandType getCommand() {
        return command;
    }
}
