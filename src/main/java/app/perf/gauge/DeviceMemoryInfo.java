/*
 * Captures memory information at construction time. It keeps the process Runtime and the
 * ActivityManager obtained from the context, and fills one ActivityManager.MemoryInfo that is
 * never refreshed later in this class.
 */
package app.perf.gauge;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

public final class DeviceMemoryInfo {
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Runtime runtime;

    static {
        // Runs once when the class loads, before the first instance is created.
        AndroidLogger.getInstance();
    }

    public DeviceMemoryInfo(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        // If the context returns null for this service, the getMemoryInfo call below throws
        // NullPointerException.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = activityManager;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        this.memoryInfo = memoryInfo;
        // Fills memoryInfo in place, so its values reflect the moment of construction.
        activityManager.getMemoryInfo(memoryInfo);
    }
}
