package app.connectivity

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.d0_2

private val TAG = Logger.tagWithPrefix("ProcessUtils")

/**
 * Returns whether the current process is the application's main process.
 */
fun isMainProcess(context: Context, configuration: Configuration): Boolean {
    // From API 28 the name comes from ProcessNameHelper. Older releases try reflection first, then
    // a lookup by pid.
    val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ProcessNameHelper.processName()
    } else {
        // ActivityThread.currentProcessName() is not public API, so it is read via reflection;
        // if that fails, the name is looked up among the running processes by pid.
        try {
            val activityThread = Class.forName(
                "android.app.ActivityThread",
                false,
                d0_2::class.java.classLoader
            )

            activityThread.getDeclaredMethod("currentProcessName").apply {
                isAccessible = true
            }.invoke(null) as String?
        } catch (throwable: Throwable) {
            // A reflection failure is logged without detail and falls through to the pid lookup.
            Logger.get()
            null
        }?: run {
            val pid = Process.myPid()
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Null when the process list is unavailable or lacks this pid, which makes the result
            // false.
            manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        }
    }

    // Any process whose name differs from the application's process name compares false.
    val mainProcessName = context.applicationInfo.processName
    return processName == mainProcessName
}
