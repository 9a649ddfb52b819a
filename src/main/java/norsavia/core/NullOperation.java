/*
 * BaseRecord subtype that adds no fields or behaviour of its own.
 */
package norsavia.core;

public final class NullOperation extends BaseRecord {
}
