/*
 * Probe used when the reflective method is unavailable; it reports 0, the unknown state.
 */
package norsavia.core;

public final class NullVisibilityProbe implements VisibilityProbe {
    public NullVisibilityProbe() {
    }

    @Override
    public int getVisibleHeight()
    {
        return 0;
    }
}
