/*
 * Keeps one boolean key in the supplied SharedPreferences through PreferencesBase.
 * markSuggestionShown sets the key, and isSuggestionShown reads it back inverted.
 */
package app.zenriren;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.transfersv2.infrastructure.preferences.ZenriRenPreferences;

public final class ZenriRenPrefs extends PreferencesBase implements ZenriRenPreferences {
    // True while the suggestion has not been shown yet
    @Override
    public final boolean isSuggestionShown() {
        // A missing key reads as false, so the method returns true until markSuggestionShown has
        // run.
        return !readBoolean("qr_suggestion_showed", false);
    }

    @Override
    public final void markSuggestionShown() {
        putBoolean("qr_suggestion_showed", true);
    }

    public ZenriRenPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
