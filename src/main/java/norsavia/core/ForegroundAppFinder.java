/*
 * Finds the app whose process is at the top of the foreground, using reflection to read hidden
 * process-state values. Each public entry point runs under the shared LOCK. getForegroundAppSet
 * wraps the result in a one-element set, and findForegroundAppSynced first passes syncBarrier
 * while already holding the lock, then delegates to it. Every path returns null, not an empty set,
 * when nothing is found or the lookup fails.
 */
package norsavia.core;

import android.app.ActivityManager;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class ForegroundAppFinder
{
    public static final Object LOCK = new Object();

    public static ForegroundApp findForegroundApp(Context context)
    {
        try
        {
            // Hidden fields are read by reflection to match the top process state.
            Field processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
            Field declaredField = ActivityManager.class.getDeclaredField("PROCESS_STATE_TOP");
            // PROCESS_STATE_TOP is a static field, so the instance argument is null.
            int processStateTop = declaredField.getInt(null);

            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            // getRunningAppProcesses can return null; that case ends with null, the same as
            // finding no match.
            if (processes == null) return null;

            ActivityManager.RunningAppProcessInfo foregroundProcess = null;
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // The first process that passes all three checks wins, and the ones after it are
                // not examined.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        process.importanceReasonCode == ActivityManager.RunningAppProcessInfo.REASON_UNKNOWN &&
                        processStateField.getInt(process) == processStateTop) {
                    foregroundProcess = process;
                    break;
                }
            }

            // Only the first package of the matched process is reported; a process with no
            // packages gives null.
            if (foregroundProcess != null && foregroundProcess.pkgList != null && foregroundProcess.pkgList.length > 0) {
                return new ForegroundApp(foregroundProcess.pkgList[0]);
            }
        }
        catch (Exception ignored) { }

        // Reached when nothing matched and also when any exception above was swallowed, such as a
        // hidden field being absent.
        return null;
    }

    public static void syncBarrier()
    {
        // Only takes and releases LOCK, so it returns once no other thread holds it; Java monitors
        // are reentrant, so a caller already holding LOCK passes straight through.
        synchronized (LOCK)
        {
            return;
        }
    }

    public static Set findForegroundAppSynced(Context context) {
        synchronized (LOCK) {
            ForegroundAppFinder.syncBarrier();
            return getForegroundAppSet(context);
        }
    }

    public static Set getForegroundAppSet(Context context)
    {
        Set value;
        synchronized (LOCK)
        {
            ForegroundApp foregroundApp = ForegroundAppFinder.findForegroundApp(context);
            // Callers get null, not an empty set, when no foreground app is found.
            value = foregroundApp != null ? Collections.singleton(foregroundApp) : null;
        }
        return value;
    }
}
