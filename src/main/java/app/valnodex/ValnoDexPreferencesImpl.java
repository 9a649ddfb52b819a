/*
 * Stores whether the calculator tutorial was shown as a boolean under key_calculator_popover,
 * using the SharedPreferences handed to the base class.
 */
package app.valnodex;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.valnodexV2.infrastructure.preferences.ValnoDexPreferences;

public final class ValnoDexPreferencesImpl extends PreferencesBase implements ValnoDexPreferences {
    @Override
    public final void reset() {
        // Writes true, so after reset isTutorialShown reports true.
        putBoolean("key_calculator_popover", true);
    }

    @Override
    public final boolean isTutorialShown() {
        // false is passed as the fallback for when the key has never been written.
        return readBoolean("key_calculator_popover", false);
    }

    public ValnoDexPreferencesImpl(SharedPreferences preferences) {
        super(preferences);
    }
}
