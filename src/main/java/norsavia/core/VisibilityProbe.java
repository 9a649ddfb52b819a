package norsavia.core;

/**
 * Visibility probe.
 *
 * Used for probing of whether the IME is active heuristically.
 */
public interface VisibilityProbe {
    /**
     * Returns a state 0, 1 or 2 as in WindowStateSource#getState, not a height.
     */
    int getVisibleHeight();
}
