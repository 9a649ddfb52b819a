/*
 * Backs the call detector's settings with shared preferences: a boolean flag and an integer, each
 * with a getter and setter that go through PreferencesBase.
 */
package app.calls;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorPreferences;

public final class PhoneCallsPreferences extends PreferencesBase implements PhoneCallsDetectorPreferences {

  public PhoneCallsPreferences(final SharedPreferences shared) {
    super(shared);
  }

  @Override
  public boolean isAutoUpdateEnabled() {
    // The getter and setter share the key "is_turned_off", so a written value is what the next
    // read returns; it reads false when unset.
    return this.readBoolean("is_turned_off", false);
  }

  @Override
  public void setAutoUpdateEnabled(boolean value) {
    this.putBoolean("is_turned_off", value);
  }

  @Override
  public int getLastCheckedVersion() {
    // Stored under "overlay_y_position"; it reads 0 until a value is written.
    return this.readInt("overlay_y_position", 0);
  }

  @Override
  public void setLastCheckedVersion(int value) {
    this.putInt("overlay_y_position", value);
  }
}
