/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package norsavia.core;

public interface Marker2 {
}
