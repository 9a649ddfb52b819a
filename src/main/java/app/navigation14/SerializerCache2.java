/*
 * Holds one ConcurrentHashMap, created with each instance, for concurrent key-value lookups.
 */
package app.navigation14;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache2 {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
