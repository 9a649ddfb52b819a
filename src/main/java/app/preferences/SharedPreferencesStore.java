/*
 * Passes a SharedPreferences instance to PreferencesBase and adds nothing of its own.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

public final class SharedPreferencesStore extends PreferencesBase {
    public SharedPreferencesStore(SharedPreferences preferences) {
        super(preferences);
    }
}
