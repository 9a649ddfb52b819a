package norsavia.core;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class VersionStorage {
    public static final String PREFS_NAME = "VersionStoragePreferences";
    private static final String KEY_VERSION = "version";

    /**
     * Writes the fixed release string under "version" in private preferences. apply() writes to
     * disk asynchronously and reports no failure.
     */
    public static void saveVersion(final Context context) {
        final SharedPreferences sp = context.getSharedPreferences(
                VersionStorage.PREFS_NAME, Context.MODE_PRIVATE);

        final String currentReleaseVersion = "5.22.1.37";

        final SharedPreferences.Editor spEditor = sp.edit();
        spEditor.putString(KEY_VERSION, currentReleaseVersion);
        spEditor.apply();
    }

}
