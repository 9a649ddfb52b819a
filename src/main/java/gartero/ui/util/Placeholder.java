/*
 * Declares an empty final class with no fields or methods.
 */
package gartero.ui.util;

public final class Placeholder {
}
