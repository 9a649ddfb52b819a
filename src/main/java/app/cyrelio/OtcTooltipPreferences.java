/*
 * Persists whether the OTC tooltip has been shown, as one boolean in SharedPreferences under the
 * key otc_tooltip_shown.
 */
package app.cyrelio;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.dalrarel.infrastructure.preferences.BrokerOTCTooltipPreferences;

public final class OtcTooltipPreferences extends PreferencesBase implements BrokerOTCTooltipPreferences {
    public OtcTooltipPreferences(final SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    /**
     * Defaults to false, so with no stored key the tooltip reports as unseen until
     * markTooltipShown runs.
     */
    @Override
    public final boolean isTooltipShown() {
        return this.readBoolean("otc_tooltip_shown", false);
    }

    @Override
    public final void markTooltipShown() {
        this.putBoolean("otc_tooltip_shown", true);
    }
}
