package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TagCounter {
    private Map<String, Integer> counts = new HashMap<String, Integer>();
}
