/*
 * Holds process-wide static state for offline base updates and decides when they run.
 * checkUpdateSchedule stores the default URL and file, cancels the pending job, then either starts
 * an update at once and schedules the next one, or schedules a job for the time left in the
 * interval. startUpdate submits an UpdateTask2 only while no update manager exists.
 * UpdateEventHandler2 clears the manager when the update finishes and saves the finish time
 * through saveUpdateTime, and the next check reads that time.
 */
package norsavia.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrarex.whocalls.externalapi.UpdateListener;
import com.norsavia.JobSchedulerService;

import norsavia.core.BasesUpdater.UpdateSynchronizer;

import java.io.File;

public abstract class UpdateScheduler2 {

    private static final int WHOCALL_UPDATE_JOB_ID = 11;

    public static long lastUpdateTime;

    public static File updateFile;

    public static String updateUrl;

    public static SharedPreferences prefs;

    public static UpdateSynchronizer updateManager;

    public static void saveUpdateTime(Context context, long time) {

        final SharedPreferences prefs = getPreferences(context);
        synchronized (UpdateScheduler2.class) {
            lastUpdateTime = time;
            prefs.edit()
                    .putLong("updateTime", time)
                    .apply();
        }
    }

    /**
     * Schedules the next update with the configured update interval.
     */
    public static void scheduleNextUpdate() {
        if (CategoriesUpdateSettings.instance != null) {
            // The default interval of 21600000 ms is six hours. If no settings instance exists,
            // nothing is scheduled.
            scheduleJob(CategoriesUpdateSettings.getInstance().settings
                    .getLong("offline_databases_update_interval_ms", 21600000L));
        }
    }

    public static void checkUpdateSchedule(Context context, File file, String url) {
        UpdateScheduler2.updateUrl = url;
        UpdateScheduler2.updateFile = file;

        JobSchedulerService.cancelJob(context, WHOCALL_UPDATE_JOB_ID);

        final SharedPreferences prefs = getPreferences(context);
        lastUpdateTime = prefs.getLong("updateTime", 0);

        final long interval = CategoriesUpdateSettings.getInstance().settings
                .getLong("offline_databases_update_interval_ms", 21600000L);

        // A zero or negative interval turns scheduling off: no update starts, and the job
        // cancelled above is not replaced.
        if(interval <= 0 ) return;

        // A stored time of 0 means no successful update has been saved.
        if (lastUpdateTime == 0) {
            startUpdate(context, null, null, null);
            scheduleNextUpdate();
        } else {
            // Example: with an interval of 21600000 ms and a last update 14400000 ms ago, elapsed
            // is short of the interval, so a job is scheduled 7200000 ms ahead.
            final long elapsed = System.currentTimeMillis() - lastUpdateTime;
            if (elapsed >= interval) {
                startUpdate(context, null, null, null);
                scheduleNextUpdate();
            } else {
                scheduleJob(interval - elapsed);
            }
        }
    }

    public static void startUpdate(Context context, String url, File file, UpdateListener listener) {
        SdkSettings sdkSettings = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings;
        // Without SDK settings the request does nothing, and the listener is not called.
        if (sdkSettings != null) {
            ThreadPoolHolder threadPoolHolder = sdkSettings.threadPoolHolder;

            // A non-null manager acts as the in-progress marker. A further request with a listener
            // gets AlreadyInProgress; a request without a listener is dropped.
            if (updateManager == null) {
                updateManager = new UpdateSynchronizer();
                System.currentTimeMillis();

                Object componentToggler = sdkSettings.componentToggler;
                threadPoolHolder.executor.submit(new UpdateTask2(url, file, (ToggleableComponent) componentToggler, context, listener));
            } else if (listener != null) {
                threadPoolHolder.executor.submit(new AlreadyInProgressReporter(listener));
            }
        }
    }

    public static void scheduleJob(long interval) {
        if(interval<=0)return;

        try {
            // The job window runs from interval to interval plus 100 ms. Any failure to schedule
            // is swallowed.
            JobSchedulerService.scheduleJob(SdkBase2.getInstance().appContext, interval, interval + 100, WHOCALL_UPDATE_JOB_ID);
        } catch (Exception ignored) {
        }
    }

    public synchronized static SharedPreferences getPreferences(Context context) {
        // The first preferences object is cached, and later calls ignore their context argument.
        if (prefs != null) {
            return prefs;
        }
        return prefs = context.getSharedPreferences("com.dorrarex.whocalls.externalapi.updater.WhoCallsUpdater", 0);
    }

}
