/*
 * Lists the installed applications using the stored flags, choosing the PackageManager overload by
 * API level.
 */
package norsavia.core;

import android.content.pm.PackageManager;
import android.os.Build;

public final class InstalledApplicationsQuery {
    public final int flags;

    public InstalledApplicationsQuery(int flags) {
        this.flags = flags;
    }

    public Object query(PackageManager pm) {
        // From API 33 the int flags are widened to long and wrapped in ApplicationInfoFlags; older
        // levels take the int.
        if (Build.VERSION.SDK_INT >= 33) {
            return pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(flags));
        } else {
            return pm.getInstalledApplications(flags);
        }
    }
}
