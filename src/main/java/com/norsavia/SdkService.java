/*
 * A sticky, unbound service that the SDK keeps running. start launches it on a background thread
 * through ServiceStarter2, and an atomic flag shared with that starter and with stop allows only
 * one launch at a time. When the service is destroyed while GlobalFlags.enabled and
 * persistOnChange are both set, it schedules a one-shot restart job.
 */
package com.norsavia;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.util.concurrent.atomic.AtomicBoolean;

import norsavia.core.GlobalFlags;
import norsavia.core.SettingsStore;

/**
 * The class represents a long-lived service of the SDK.
 *
 */
@NotObfuscated
public class SdkService extends Service {
    public static final int defaultFlags = 0;
    private static final AtomicBoolean starting = new AtomicBoolean(false);

    public static void start(Context context) {
        // compareAndSet lets only the first caller through until ServiceStarter2 or stop clears
        // the flag.
        if (!starting.compareAndSet(false, true)) {
            return;
        }

        final Runnable serviceStarter = new ServiceStarter2(context);
        new Thread(serviceStarter).start();
    }

    public static void stop(final Context context) {
        final Intent serviceIntent = new Intent(context, SdkService.class);
        context.stopService(serviceIntent);
        // Clearing the flag lets a later start call launch the service again.
        starting.set(false);
    }

    public static AtomicBoolean getStarting() {
        return starting;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it kills the process.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (GlobalFlags.enabled) {
            SettingsStore store = SettingsStore.getInstance();
            if (store.persistOnChange) {
                final Context context = SdkBase.getContext();
                // The job runs no sooner than 2 s and at the latest about 7 s later, and
                // onStartJob does no work for this ID. A null context from SdkBase makes
                // scheduleJob return false.
                JobSchedulerService.scheduleJob(context, 2000, 7000, JobSchedulerService.JOB_ID_SERVICE_RESTART);
            }
        }
    }
}
