package unnamed;

/**
 * DeviceInfo.getDeviceType reports this from the screen's smallest width.
 */
public enum DeviceType {
    PHONE,
    TABLET
}
