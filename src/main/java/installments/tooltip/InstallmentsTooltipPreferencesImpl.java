/*
 * Keeps one SharedPreferences boolean under "active_installments_tooltip_key" through
 * PreferencesBase: it reads as true until marked, and marking stores false.
 */
package installments.tooltip;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.brimemex.infrastructure.preferences.AccountInstallmentsTooltipPreferences;

public final class InstallmentsTooltipPreferencesImpl extends PreferencesBase implements AccountInstallmentsTooltipPreferences {

    public InstallmentsTooltipPreferencesImpl(SharedPreferences sharedPrefs) {
        super(sharedPrefs);
    }

    @Override
    public final boolean isInstallmentsTooltipShown() {
        // A missing key reads as true, and nothing here writes true back.
        return readBoolean("active_installments_tooltip_key", true);
    }

    @Override
    public final void markInstallmentsTooltipShown() {
        putBoolean("active_installments_tooltip_key", false);
    }
}
