/*
 * Empty final class with no fields or methods of its own.
 */
package app.bridge3;

public final class PlaceholderHolder {
}
