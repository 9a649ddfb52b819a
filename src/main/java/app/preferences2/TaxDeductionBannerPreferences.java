/*
 * Keeps one boolean flag in SharedPreferences through PreferencesBase. isTaxDeductionEnabled
 * returns false until markTaxDeductionShown has written true under the same key, and true from
 * then on.
 */
package app.preferences2;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.dorlevan.infrastructure.preferences.TaxDeductionPreferences;

public final class TaxDeductionBannerPreferences extends PreferencesBase implements TaxDeductionPreferences {

    @Override
    public final boolean isTaxDeductionEnabled() {
        return readBoolean(TaxDeductionBannerPreferences.BANNER_DISMISSED_KEY, false);
    }

    /**
     * Used by both methods, so a stored value is only found again under this exact string.
     */
    private static final String BANNER_DISMISSED_KEY = "BANNER_DISMISSED_KEY";

    @Override
    public final void markTaxDeductionShown() {
        putBoolean(BANNER_DISMISSED_KEY, true);
    }

    public TaxDeductionBannerPreferences(SharedPreferences preferences) {
        super(preferences);
    }
}
