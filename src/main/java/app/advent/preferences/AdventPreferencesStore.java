/*
 * Keeps two boolean flags in SharedPreferences through the PreferencesBase helpers. The key read
 * by isBannerShown is written by setNotificationEnabled and removed by clearPreferences. The key
 * read by isNotificationEnabled is written by setAnimationEnabled and removed by resetProgress.
 */
package app.advent.preferences;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.advent.infrastructure.preferences.AdventPreferences;

public final class AdventPreferencesStore extends PreferencesBase implements AdventPreferences {
    @Override
    public final boolean isBannerShown() {
        // A missing key reads as false, so after clearPreferences this returns false until the
        // flag is set again.
        return readBoolean("should_show_advent_tooltip", false);
    }

    @Override
    public final boolean isNotificationEnabled() {
        return readBoolean("should_show_advent_stories", false);
    }

    @Override
    public final void setAnimationEnabled(boolean animationEnabled) {
        putBoolean("should_show_advent_stories", animationEnabled);
    }

    @Override
    public final void setNotificationEnabled(boolean notificationEnabled) {
        putBoolean("should_show_advent_tooltip", notificationEnabled);
    }

    @Override
    public final void resetProgress() {
        remove("should_show_advent_stories");
    }

    @Override
    public final void clearPreferences() {
        remove("should_show_advent_tooltip");
    }

    public AdventPreferencesStore(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
