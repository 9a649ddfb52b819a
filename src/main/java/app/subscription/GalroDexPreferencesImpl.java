package app.subscription;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.galrodex.infrastructure.preferences.GalroDexPreferences;

/**
 * Tooltips count as not shown until marked shown, which writes false to their show keys. The subscription flag counts as
 * inactive until it is set.
 */
public final class GalroDexPreferencesImpl extends PreferencesBase implements GalroDexPreferences {
    public GalroDexPreferencesImpl(SharedPreferences preferences) { super(preferences); }

    @Override
    public void setSubscriptionChooseAccountTooltipShown() {
        // This key must stay identical to the one read in isSubscriptionChooseAccountTooltipShown.
        putBoolean("SHOW_CHOOSE_ACCOUNT_MAIN_SCREEN_TOOLTIP_KEY", false);
    }

    @Override
    public void setSubscriptionInProfileTooltipShown() {
        // This key must stay identical to the one read in isSubscriptionInProfileTooltipShown.
        putBoolean("SHOW_PROFILE_MAIN_SCREEN_TOOLTIP_KEY", false);
    }

    @Override
    public boolean isSubscriptionInProfileTooltipShown() {
        return !readBoolean("SHOW_PROFILE_MAIN_SCREEN_TOOLTIP_KEY", true);
    }

    @Override
    public boolean isSubscriptionChooseAccountTooltipShown() {
        return !readBoolean("SHOW_CHOOSE_ACCOUNT_MAIN_SCREEN_TOOLTIP_KEY", true);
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
