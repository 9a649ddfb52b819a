/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package app.limits.switchmap;

public final class NoOpHolder {
}
