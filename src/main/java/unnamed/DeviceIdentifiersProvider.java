/*
 * Declares a source of device identifiers keyed by IdManager.DeviceIdentifierType.
 */
package unnamed;

import java.util.Map;

public interface DeviceIdentifiersProvider {
    Map<IdManager.DeviceIdentifierType, String> getDeviceIdentifiers();
}
