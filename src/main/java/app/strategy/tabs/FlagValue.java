package app.strategy.tabs;

/**
 * Concrete flag type that only passes its boolean to FlagBase.
 */
public final class FlagValue extends FlagBase {
    public FlagValue(boolean enabled) {
        super(enabled);
    }
}
