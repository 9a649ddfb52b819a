/*
 * Persists a single tooltip index in SharedPreferences under the key last_shown_tooltip_key,
 * through the PreferencesBase helpers.
 */
package nortaren;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.brarera.infrastructure.preferences.BrareRaPreferences;

public final class TooltipPreferences2 extends PreferencesBase implements BrareRaPreferences {
    public TooltipPreferences2(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    @Override
    public final int getSavedIndex() {
        // Returns 0 when nothing has been saved yet.
        return readInt("last_shown_tooltip_key", 0);
    }

    @Override
    public final void setSavedIndex(int i) {
        putInt("last_shown_tooltip_key", i);
    }
}
