/*
 * Stores two boolean flags through PreferencesBase over the given SharedPreferences. resetTooltip
 * sets "is_no_favorite_products_tooltip_dismissed" to true and isTooltipShown reads that key.
 * markTooltipShown sets "all_products_settings" to true and isTooltipEnabled reads it. Both reads
 * pass false as the default.
 */
package mainscreen.preferences;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.mainv2.infrastructure.preferences.TooltipPreferences;

public final class TooltipPreferencesStore extends PreferencesBase implements TooltipPreferences {

	public TooltipPreferencesStore(final SharedPreferences sharedPreferences) {
		super(sharedPreferences);
	}

	@Override
	public void resetTooltip() {
		putBoolean("is_no_favorite_products_tooltip_dismissed", true);
	}

	@Override
	public void markTooltipShown() {
		putBoolean("all_products_settings", true);
	}

	@Override
	public boolean isTooltipShown() {
		return readBoolean("is_no_favorite_products_tooltip_dismissed", false);
	}

	@Override
	public boolean isTooltipEnabled() {
		return readBoolean("all_products_settings", false);
	}
}
