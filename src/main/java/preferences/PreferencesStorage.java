/*
 * Passes the given SharedPreferences to PreferencesBase and adds no members of its own.
 */
package preferences;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

public final class PreferencesStorage extends PreferencesBase {

    public PreferencesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
