package unnamed;

/**
 * The app lacks a permission the call needs.
 */
public class PermissionException extends Exception {
    public PermissionException(String permission) {
        // The message names the permission, such as android.permission.ACCESS_NETWORK_STATE.
        super("Permission not granted: " + permission);
    }
}
