/*
 * Marker interface with no methods; types the URL watcher's listener set.
 */
package norsavia.core;

public interface FilterTarget {
}
