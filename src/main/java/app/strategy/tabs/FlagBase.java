/*
 * Abstract holder for one immutable boolean flag, set at construction.
 */
package app.strategy.tabs;

public abstract class FlagBase {
    public final boolean enabled;

    public FlagBase(boolean enabled) {
        this.enabled = enabled;
    }
}
