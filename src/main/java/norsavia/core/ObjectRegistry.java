/*
 * A thread-safe map from observers to keys in which every access is synchronized on the registry;
 * CleanupReference also takes this lock when removing itself.
 */
package norsavia.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ObjectRegistry {
    public final HashMap map = new HashMap();

    public synchronized CallKey get(Observer2 observer) {
        return (CallKey) this.map.get(observer);
    }

    /**
     * Scans entries linearly and returns the first observer whose key equals the value, in HashMap
     * order, or null when none matches.
     */
    public synchronized Observer2 getKeyByValue(CallKey value) {
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            if (((CallKey) entry.getValue()).equals(value)) {
                return (Observer2) entry.getKey();
            }
        }
        return null;
    }

    public final synchronized void put(Observer2 holder, CallKey key) {
        this.map.put(holder, key);
    }
}
