package norsavia.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class InstallerPackageQuery {
    public final ApplicationInfo appInfo;

    public InstallerPackageQuery(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public Object queryInstaller(PackageManager pm) throws PackageManager.NameNotFoundException {
        String packageName = appInfo.packageName;
        // getInstallSourceInfo exists from API 30. Either call throws NameNotFoundException for an
        // unknown package.
        // The result is the installer's package name, null when none is recorded.
        if (Build.VERSION.SDK_INT >= 30) {
            return pm.getInstallSourceInfo(packageName).getInitiatingPackageName();
        } else {
            return pm.getInstallerPackageName(packageName);
        }
    }
}
