/*
 * A final class with no members beyond the implicit public constructor.
 */
package app.placeholder4;

public final class PlaceholderHolder {
}
