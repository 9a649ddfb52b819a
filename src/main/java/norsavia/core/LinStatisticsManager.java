/*
 * Shares the statistics sender, settings and latest snapshot through static fields. sendStatistics
 * sends one round, stores the send time, then schedules the next run as job 7, which
 * LinStatisticsJob handles.
 */
package norsavia.core;

import com.norsavia.JobSchedulerService;
import com.norsavia.linstatistics.LinStatisticsSender;

public abstract class LinStatisticsManager {
    public static LinStatisticsSettings settings;
    public static LinStatisticsSender sender;
    public static LinStatisticsData statisticsData;

    public static void scheduleNextRun(long delay) {
        // Scheduling failures are swallowed, so a failed call leaves no next run until another
        // trigger sends.
        try {
            JobSchedulerService.scheduleJob(SdkBase2.getInstance().appContext, delay, delay + 100L, 7);
        } catch (Exception e) {
        }
    }

    public static void sendStatistics() {
        // Nothing is sent or rescheduled until a sender is set. The snapshot can still be null if
        // collectLicenseInfo never ran.
        if (sender != null) {
            LinStatisticsSender.sendStatistics(statisticsData);
            LinStatisticsSettings currentSettings = settings;
            long currentTime = System.currentTimeMillis();
            // getClass throws NullPointerException when settings is null, and this happens after
            // the statistics were already sent.
            currentSettings.getClass();
            SettingsStore store = SettingsStore.getInstance();
            if (store.linStatisticsTimestamp != currentTime) {
                store.linStatisticsTimestamp = currentTime;
                store.dirty = true;
            }
            settings.getClass();
            SettingsStore.getInstance().flush();
            settings.getClass();
            // With the default of 0, the next run is requested with bounds 0 and 100.
            long interval = FeatureUsageConfig.getInstance().config.getLong("lin_statistics_interval_ms", 0L);
            scheduleNextRun(interval);
        }
    }
}
