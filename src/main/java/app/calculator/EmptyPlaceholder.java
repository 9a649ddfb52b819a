/*
 * Shared Placeholder singleton with no state of its own, accessed through instance.
 */
package app.calculator;

public final class EmptyPlaceholder extends Placeholder {
    public static final EmptyPlaceholder instance = new EmptyPlaceholder();
}
