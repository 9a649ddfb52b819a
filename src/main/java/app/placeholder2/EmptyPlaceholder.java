/*
 * Declares a final class with no members beyond the implicit constructor.
 */
package app.placeholder2;

public final class EmptyPlaceholder {
}
