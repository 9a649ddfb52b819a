/*
 * Wraps SharedPreferences in PreferencesBase and adds no keys or methods of its own.
 */
package installments.tooltip;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

public final class InstallmentsTooltipStore extends PreferencesBase {

    public InstallmentsTooltipStore(SharedPreferences sharedPrefs) {
        super(sharedPrefs);
    }
}
