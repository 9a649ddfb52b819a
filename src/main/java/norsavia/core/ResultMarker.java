/*
 * Declares an empty marker interface with no methods, implemented by ResultCode.
 */
package norsavia.core;

public interface ResultMarker {
}
