/*
 * Holds one mutable nullable Float for the start handle offset, null until assigned.
 */
package text.selection;

public final class SelectionState {
    public Float startHandleOffset;
}
