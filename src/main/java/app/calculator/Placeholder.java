/*
 * Abstract base with no members; EmptyPlaceholder is one subtype that extends it.
 */
package app.calculator;

public abstract class Placeholder {
}
