/*
 * Lists the installed packages using the stored flags, choosing the PackageManager overload for
 * the running API level.
 */
package norsavia.core;

import android.content.pm.PackageManager;
import android.os.Build;

public final class InstalledPackagesQuery {
    public final int flags;

    public InstalledPackagesQuery(int flags) {
        this.flags = flags;
    }

    public Object query(PackageManager pm) {
        // From API 33 the int flags are widened to long and wrapped in PackageInfoFlags.
        if (Build.VERSION.SDK_INT >= 33) {
            return pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(flags));
        } else {
            return pm.getInstalledPackages(flags);
        }
    }
}
