/*
 * Hands its SharedPreferences to PreferencesBase and adds no members.
 */
package app.storage2;

import android.content.SharedPreferences;

public final class SessionPreferences extends PreferencesBase {

    public SessionPreferences(SharedPreferences sp) {
        super(sp);
    }
}
