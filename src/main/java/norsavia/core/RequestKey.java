/*
 * Marker Observer2 with no state; each instance serves as a distinct identity key.
 */
package norsavia.core;

public final class RequestKey implements Observer2 {
}
