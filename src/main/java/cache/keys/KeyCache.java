/*
 * Holds one process-wide, raw-typed ConcurrentHashMap shared through a static field.
 */
package cache.keys;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
