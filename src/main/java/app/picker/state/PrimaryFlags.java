package app.picker.state;

/**
 * Passes all four flags unchanged to ToggleFlags and adds no state.
 */
public final class PrimaryFlags extends ToggleFlags {
    public PrimaryFlags(boolean isMain, boolean useInternal, boolean initial, boolean required) {
        super(isMain, useInternal, initial, required);
    }
}
