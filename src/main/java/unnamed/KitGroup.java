/*
 * Lets one kit contain other kits, which FabricRuntime registers alongside the group.
 */
package unnamed;

import java.util.Collection;

public interface KitGroup {

    Collection<? extends Kit> getKits();
}
