/*
 * Singleton FocusProperties whose canFocus value lives in one static Boolean shared by every
 * caller; c writes it and d reads it.
 */
package app.data;

import androidx.compose.ui.focus.FocusProperties;

import app.info.Utils2;

public final class FocusPropertiesHolder implements FocusProperties {
    /**
     * Null means unset. d throws until c has been called, and resetCanFocusValue returns the value
     * to unset.
     */
    public static Boolean canFocusValue;
    public static final FocusPropertiesHolder INSTANCE = new FocusPropertiesHolder();

    public static final boolean hasCanFocusValue() {
        return canFocusValue != null;
    }

    public static final void resetCanFocusValue() {
        canFocusValue = null;
    }

    @Override
    public final boolean d() {
        Boolean currentValue = canFocusValue;
        if (currentValue == null) {
            throw Utils2.throwIllegalState("canFocus is read before it is written");
        }
        return currentValue.booleanValue();
    }

    @Override
    public final void c(boolean value) {
        canFocusValue = Boolean.valueOf(value);
    }
}
