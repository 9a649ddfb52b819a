/*
 * Declares a final class with no fields or methods, so its instances hold no state.
 */
package norsavia.core;

public final class EmptyPlaceholder {
}
