package norsavia.core;

import android.net.Uri;

/**
 * Marker type: HuaweiCustomTabHandler.resolveState acts only on instances of this class. It keeps
 * the source fields and adds the fixed "Huawei" value.
 */
public final class HuaweiLaunchInfo extends LaunchInfo {

    public HuaweiLaunchInfo(String packageName, String className, Uri uri, int flags, String label) {
        super(packageName, className, uri, flags, "Huawei", label);
    }
}
