/*
 * Holds a map from string keys to integer counts, initially empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    private Map<String, Integer> counts = new HashMap<String, Integer>();
}
