/*
 * Stores one boolean flag in SharedPreferences through PreferencesBase. The read passes true as
 * fallback, hideFavorableExchangeRatePopover writes false under the same key, and nothing here
 * writes true back.
 */
package preferences2;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.a2a.infrastructure.preferences.A2APreferences;

public final class A2APreferencesImpl extends PreferencesBase implements A2APreferences {

    @Override
    public boolean shouldShowFavorableExchangeRatePopover() {
        return readBoolean("is_show_favorable_exchange_rate_popover", true);
    }

    @Override
    public void hideFavorableExchangeRatePopover() {
        putBoolean("is_show_favorable_exchange_rate_popover", false);
    }

    public A2APreferencesImpl(SharedPreferences preferences) {
        super(preferences);
    }
}
