/*
 * Saves the last in-app update check time as epoch milliseconds under "postpone_start" through
 * PreferencesBase, and reads it back as a Date, or null when it was never saved.
 */
package app.inappupdate;

import android.content.SharedPreferences;

import java.util.Date;

import app.storage2.PreferencesBase;

import ru.telvoro.inappupdate.infrastructure.InAppUpdatesSettings;

public final class InAppUpdatesSettingsImpl extends PreferencesBase implements InAppUpdatesSettings {

    public InAppUpdatesSettingsImpl(SharedPreferences sharedPrefs) {
        super(sharedPrefs);
    }

    @Override
    public final void setLastCheckDate(Date lastCheckDate) {
        putLong("postpone_start", lastCheckDate.getTime());
    }

    @Override
    public final Date getLastCheckDate() {
        // hasKey tells a never-saved value apart from a stored 0, which would read back as the
        // epoch.
        if (!hasKey("postpone_start")) {
            return null;
        }
        return new Date(readLong("postpone_start", 0L));
    }
}
