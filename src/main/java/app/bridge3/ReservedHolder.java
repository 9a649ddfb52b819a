/*
 * Declares an empty final class with no fields or methods.
 */
package app.bridge3;

public final class ReservedHolder {
}
