/*
 * Stores whether the contacts permission has been requested, as a single boolean kept in
 * SharedPreferences through PreferencesBase.
 */
package valnodex.prefs;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.transferbyphonewidget.infrastructure.preferences.ValnoDexPreferences;

public final class ValnoDexPreferencesImpl
        extends PreferencesBase
        implements ValnoDexPreferences {

    public ValnoDexPreferencesImpl(SharedPreferences preferences) {
        super(preferences);
    }

    @Override
    public final void markPermissionRequested() {
        // key_contacts_permission_requested
        putBoolean("key_contacts_permission_requested", true);
    }

    @Override
    public final boolean isPermissionRequested() {
        // Defaults to false, so it reports false until markPermissionRequested has run; both
        // methods must use the same key string.
        return this.readBoolean("key_contacts_permission_requested", false);
    }
}
