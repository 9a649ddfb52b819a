package app.picker.state;

/**
 * Same shape as PrimaryFlags; the separate type keeps the two distinguishable.
 */
public final class SecondaryFlags extends ToggleFlags {
    public SecondaryFlags(boolean isMain, boolean useInternal, boolean initial, boolean required) {
        super(isMain, useInternal, initial, required);
    }
}
