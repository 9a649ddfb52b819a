/*
 * Stores the profile onboarding flag under one preferences key through PreferencesBase.
 * hasSeenOnboarding reads the key, passing false as the default. clearAll writes true to that same
 * key, so after clearAll hasSeenOnboarding returns true.
 */
package profile.storage;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.profile.infrastructure.ProfilePreferences;

public final class ProfilePreferencesStorage extends PreferencesBase implements ProfilePreferences {
    @Override // ru.telvoro.profile.infrastructure.ProfilePreferences
    public final boolean hasSeenOnboarding() {
        return readBoolean("secure_bank_settings_tooltip_shown", false);
    }

    @Override // ru.telvoro.profile.infrastructure.ProfilePreferences
    public final void clearAll() {
        putBoolean("secure_bank_settings_tooltip_shown", true);
    }

    public ProfilePreferencesStorage(SharedPreferences preferences) {
        super(preferences);
    }
}
