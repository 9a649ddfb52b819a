/*
 * Passes its SharedPreferences to PreferencesBase and adds no behavior of its own.
 */
package app.settings2;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

public final class SettingsPreferences extends PreferencesBase {

    public SettingsPreferences(SharedPreferences sp) {
        super(sp);
    }
}
