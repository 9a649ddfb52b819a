package app.subscription;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.galrodex.infrastructure.preferences.GalroDexPreferences;

/**
 * Tooltip flags count as shown until a hide call writes false. The subscription flag counts as
 * inactive until it is set.
 */
public final class GalroDexPreferencesImpl extends PreferencesBase implements GalroDexPreferences {
    public GalroDexPreferencesImpl(SharedPreferences preferences) { super(preferences); }

    @Override
    public void hideChooseAccountTooltip() {
        // This key must stay identical to the one read in shouldShowChooseAccountTooltip.
        putBoolean("SHOW_CHOOSE_ACCOUNT_MAIN_SCREEN_TOOLTIP_KEY", false);
    }

    @Override
    public void hideProfileTooltip() {
        // This key must stay identical to the one read in shouldShowProfileTooltip.
        putBoolean("SHOW_PROFILE_MAIN_SCREEN_TOOLTIP_KEY", false);
    }

    @Override
    public boolean shouldShowProfileTooltip() {
        return readBoolean("SHOW_PROFILE_MAIN_SCREEN_TOOLTIP_KEY", true);
    }

    @Override
    public boolean shouldShowChooseAccountTooltip() {
        return readBoolean("SHOW_CHOOSE_ACCOUNT_MAIN_SCREEN_TOOLTIP_KEY", true);
    }

    @Override
    public boolean isSubscriptionActive() {
        return readBoolean("subscription_raif_activated", false);
    }

    @Override
    public void setSubscriptionActive(boolean value) {
        putBoolean("subscription_raif_activated", value);
    }
}
