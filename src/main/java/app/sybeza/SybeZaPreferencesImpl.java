/*
 * Reads and writes one boolean preference key: the read passes true as its fallback value, and
 * clearing stores false under that same key instead of removing it.
 */
package app.sybeza;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.sybeza.infrastructure.preferences.SybeZaPreferences;

public final class SybeZaPreferencesImpl extends PreferencesBase implements SybeZaPreferences {
   @Override
   public boolean isEmployeeDiscountShown() {
      return this.readBoolean("show_passport_scanner_popover", true);
   }

   @Override
   public void clearSettings() {
      this.putBoolean("show_passport_scanner_popover", false);
   }

   public SybeZaPreferencesImpl(SharedPreferences preferences) {
      super(preferences);
   }
}
