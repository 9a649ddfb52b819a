/*
 * Empty marker interface; it declares no methods or constants.
 */
package norsavia.core;

public interface CallMarker {
}
