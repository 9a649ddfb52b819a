/*
 * Looks up one package's info with no extra flags, choosing the PackageManager overload by API
 * level.
 */
package norsavia.core;

import android.content.pm.PackageManager;
import android.os.Build;

public final class PackageInfoQuery {
    public final String packageName;

    public PackageInfoQuery(String packageName) {
        this.packageName = packageName;
    }

    public Object query(PackageManager pm) {
        // Any exception, such as NameNotFoundException for a package that is not installed, yields
        // null instead of propagating.
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            } else {
                return pm.getPackageInfo(packageName, 0);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
