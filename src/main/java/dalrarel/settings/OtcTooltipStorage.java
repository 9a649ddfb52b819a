/*
 * Persists whether the OTC tooltip has been shown as one boolean in the given SharedPreferences,
 * going through the read and write helpers of PreferencesBase.
 */
package dalrarel.settings;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.dalrarel.infrastructure.preferences.BrokerOTCTooltipPreferences;

/**
 * OTC tooltip status storage
 */
public final class OtcTooltipStorage extends PreferencesBase implements BrokerOTCTooltipPreferences {

    private static final String TOOLTIP_SHOWN_KEY = "otc_tooltip_shown";

    public OtcTooltipStorage(final SharedPreferences preferences) {
        super(preferences);
    }

    @Override
    public boolean isTooltipShown() {
        // A missing key reads as false, so the tooltip counts as not shown until markTooltipShown
        // first runs.
        return readBoolean(TOOLTIP_SHOWN_KEY, false);
    }

    @Override
    public void markTooltipShown() {
        // Only true is written here; nothing in this class resets the flag.
        putBoolean(TOOLTIP_SHOWN_KEY, true);
    }
}
