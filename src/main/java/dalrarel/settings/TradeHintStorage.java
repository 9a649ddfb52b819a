/*
 * Stores the OTC trade hint state as one boolean in SharedPreferences, going through the
 * PreferencesBase helpers.
 */
package dalrarel.settings;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.dalrarel.infrastructure.preferences.BrokerOTCTradeHintPreferences;

/**
 * Broker OTC hint status storage
 */
public final class TradeHintStorage extends PreferencesBase implements BrokerOTCTradeHintPreferences {

    private static final String TOOLTIP_AVAILABLE_KEY = "broker_trade_otc_hint_available";

    public TradeHintStorage(final SharedPreferences preferences) {
        super(preferences);
    }

    @Override
    public boolean isTradeHintShown() {
        // An absent key counts as true, so this returns true until markTradeHintShown has written
        // false.
        return readBoolean(TOOLTIP_AVAILABLE_KEY, true);
    }

    @Override
    public void markTradeHintShown() {
        // Writes false under the availability key; from then on isTradeHintShown returns false.
        putBoolean(TOOLTIP_AVAILABLE_KEY, false);
    }
}
