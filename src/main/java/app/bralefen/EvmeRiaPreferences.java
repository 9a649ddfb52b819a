/*
 * Exposes one integer from shared preferences through the EvmeRiaPrefs interface, using
 * PreferencesBase for the read.
 */
package app.bralefen;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.evmeria.impl.EvmeRiaPrefs;

public final class EvmeRiaPreferences extends PreferencesBase implements EvmeRiaPrefs {

  public EvmeRiaPreferences(final SharedPreferences shared) {
    super(shared);
  }

  @Override
  public int getStoredVersion() {
    // Reads key "cid_idx" and returns 0 when nothing is stored yet.
    return this.readInt("cid_idx", 0);
  }
}
