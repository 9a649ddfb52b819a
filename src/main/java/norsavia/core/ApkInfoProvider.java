/*
 * Implements ApplicationInfo by computing the MD5 digest of the installed APK file, which it
 * locates through the application context's publicSourceDir.
 */
package norsavia.core;

import android.content.Context;

import com.dorrarex.components.utils.HashUtils;
import com.norsavia.utils.ApplicationInfo;

public final class ApkInfoProvider implements ApplicationInfo {
    public final Context appContext;

    public ApkInfoProvider(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public final byte[] getApplicationMd5() {
        return HashUtils.getFileMd5(this.appContext.getApplicationInfo().publicSourceDir);
    }
}
