/*
 * Decides whether to start an automatic update, and schedules the recurring alarm.
 * checkAndScheduleUpdate gives the shared UpdateLauncher its context, runs any request queued
 * before that, and sets the periodic alarm. startUpdate asks the update manager for all
 * components, passing an UpdateEventHandler. The handler carries the scheduler, context and
 * callback holder, so results and network retries return to the same launcher.
 */
package norsavia.core;

import android.content.Context;

import com.norsavia.AlarmReceiver;
import com.norsavia.license.SdkLicenseViolationException;
import com.norsavia.updater.impl.UpdateComponents;
import com.norsavia.updater.impl.UpdateType;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class UpdateScheduler {
    public final UpdateManager2 updateClient;

    public UpdateScheduler() {
        this.updateClient = new UpdateManager2(new UpdaterSession(ComponentPaths.settings, ComponentPaths.fileNames));
    }

    public static boolean startUpdate(UpdateScheduler scheduler, Context context, UpdateCallbackHolder callback) {
        SettingsStore settings = SettingsStore.getInstance();
        LicenseConfig license = LicenseConfig.getInstance();

        // With the cache flag off, no update starts until the configured hours have passed since
        // the last update. Example: a period of 24 with the last update 3 hours ago returns false.
        if (!settings.cacheEnabled) {
            long[] lastUpdate = {0L};
            UpdaterSession.query(new UpdateTimeReader(lastUpdate));
            long timestamp = new Date(lastUpdate[0]).getTime();
            long checkInterval = license.getUpdatePeriodHours();
            long basisTimeMillis = TimeUnit.HOURS.toMillis(checkInterval);
            if (System.currentTimeMillis() - timestamp < basisTimeMillis) {
                return false;
            }
        }

        try {
            UpdateManager2 updateManager2 = scheduler.updateClient;
            String ksnServers = license.getUpdateSource();
            FeatureUsageConfig usageConfig = FeatureUsageConfig.getInstance();
            int signatureType = usageConfig.config.getInt("updater_bases_signature_type", 0);
            String userAgent = license.getUserAgent();
            updateManager2.scheduleUpdate(
                    ksnServers,
                    null,
                    UpdateType.Auto,
                    signatureType,
                    userAgent,
                    UpdateComponents.All,
                    null,
                    false,
                    new UpdateEventHandler(scheduler, context, callback));
            return true;
        } catch (SdkLicenseViolationException e) {
            return true;
        }
    }

    public static void checkAndScheduleUpdate(Context context) {
        LicenseConfig license = LicenseConfig.getInstance();
        long checkInterval = license.getUpdatePeriodHours();
        // A non-positive period or a disabled alarm receiver stops everything, including the
        // alarm.
        if (checkInterval <= 0 || !AlarmReceiver.isEnabled()) {
            return;
        }

        String userAgent = license.getUserAgent();
        if (Discovery.instance == null) {
            throw new RuntimeException("Discovery is not initialized.");
        }
        // The user agent, transformed first when the discovery config asks for it, must be
        // non-empty, or nothing is scheduled.
        if (!StringUtils.isEmpty(Discovery.instance.config.useTransform && !StringUtils.isEmpty(userAgent)
                ? KsnmUtils.transform(userAgent) : userAgent)) {
            UpdateLauncher updateLauncher = (UpdateLauncher) UpdateLauncher.factory.get();
            boolean triggerUpdate;
            synchronized (updateLauncher) {
                // Only the first call stores the context, and only then does a request queued
                // earlier run.
                if (updateLauncher.contextRef == null) {
                    updateLauncher.contextRef = new WeakReference(context.getApplicationContext());
                    triggerUpdate = updateLauncher.pendingUpdate;
                } else {
                    triggerUpdate = false;
                }
            }

            if (triggerUpdate) {
                updateLauncher.tryUpdate(null);
            }

            AlarmReceiver.scheduleAutoUpdate(context, System.currentTimeMillis(), TimeUnit.HOURS.toMillis(checkInterval));
        }
    }
}
