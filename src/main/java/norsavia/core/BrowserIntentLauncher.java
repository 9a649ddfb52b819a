/*
 * Opens a URL in one chosen browser activity, using an explicit VIEW intent with an HTML MIME type
 * and the browser package as application id. Extra task flags are added only when bit 0x1 of the
 * target's flags is set. They are narrowed or skipped for listed device models, one excluded
 * package and one browser version range. Any launch failure is swallowed.
 */
package norsavia.core;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public class BrowserIntentLauncher extends BaseAccessibilityHandler {
    /**
     * Computed once at class load by exact match of Build.MODEL against the listed models; when
     * true, the widest flag set in resolveState is not added.
     */
    public static final boolean isUnsupportedDevice;

    static {
        isUnsupportedDevice = new HashSet(Arrays.asList("IQ4403", "IQ453 Quad","Lenovo K900_ROW", "Lenovo K900", "HTC One", "HTC One X", "ZTE Geek", "Xoom", "GT-N7100")).contains(Build.MODEL);
    }

    public BrowserIntentLauncher(final SuspendWorker suspendWorker) {
        super(suspendWorker);
    }

    @Override
    public void resolveState(final String s, final LaunchTarget launchTarget) {
        if (launchTarget == null) {
            return;
        }
        final String packageName = launchTarget.packageName;
        final String activityName = launchTarget.activityName;
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(268435456);
        intent.setDataAndType(Uri.parse(s), "text/html");
        intent.setClassName(packageName, activityName);
        intent.putExtra("com.android.browser.application_id", packageName);
        // Only an exact browser-name match is checked. b becomes true when that installed
        // package's version name starts with 2.4, and b true suppresses every extra flag below. A
        // missing package or empty version leaves b false.
        final boolean equals = launchTarget.browserName.equals("Xiaomi Browser");
        boolean b = false;
        if (equals) {
            final PackageManager packageManager = this.serviceHost.context.getPackageManager();
            if (packageManager != null) {
                try {
                    final PackageInfo packageInfo = packageManager.getPackageInfo(launchTarget.packageName, 0);
                    if (!TextUtils.isEmpty(packageInfo.versionName) && packageInfo.versionName.startsWith("2.4")) {
                        b = true;
                    }
                }
                catch (final PackageManager.NameNotFoundException ex) {
                    b = false;
                }
            }
        }
        if ((launchTarget.flags & 0x1) == 0x1 && !b) {
            intent.addFlags(67108864);
            intent.addFlags(1082130436);
            if (!BrowserIntentLauncher.isUnsupportedDevice && (launchTarget.flags & 0x1) == 0x1 && !launchTarget.packageName.equals("com.asus.browser")) {
                intent.addFlags(-4194305);
            }
        }
        try {
            this.serviceHost.context.startActivity(intent);
        }
        catch (final Exception ex2) {}
    }
}
