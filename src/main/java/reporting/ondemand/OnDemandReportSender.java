/*
 * Sends Crashlytics reports through Google DataTransport and tracks a backoff level for on-demand
 * uploads. The constructor reads the upload rate and backoff step from Settings and sizes a
 * single-thread executor's queue to the per-minute rate. sendReport schedules each report as an
 * urgent event and hands completion to ScheduleCompletionCallback, which can call back into this
 * sender. computeBackoffLevel raises the level while that queue is full and lowers it otherwise.
 */
package reporting.ondemand;

import android.os.SystemClock;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;


public final class OnDemandReportSender {


    public final double backoffBase;
    /**
     * Taken from the monotonic elapsed-realtime clock, whereas lastUpdateTime uses wall-clock
     * time. The two are never compared with each other.
     */
    public final long startTimeMs;
    public final OnDemandCounter onDemandCounter;
    public final Transport transport;
    public final double uploadRatePerMinute;
    public final long backoffStepMillis;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public int backoffLevel;
    public long lastUpdateTime;


    public OnDemandReportSender(
            Transport transport,
            Settings settings,
            OnDemandCounter onDemandCounter) {

        this.uploadRatePerMinute = settings.onDemandUploadRatePerMinute;
        this.backoffBase = settings.onDemandBackoffBase;
        this.backoffStepMillis = (long) settings.onDemandBackoffStepDurationSeconds * 1000L;

        this.transport = transport;
        this.onDemandCounter = onDemandCounter;
        this.startTimeMs = SystemClock.elapsedRealtime();

        // Fractional rates are truncated. A rate below 1 gives capacity 0, which
        // ArrayBlockingQueue rejects with IllegalArgumentException.
        this.queueCapacity = (int) uploadRatePerMinute;
        this.queue = new ArrayBlockingQueue<>(queueCapacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        this.backoffLevel = 0;
        this.lastUpdateTime = 0L;

    }

    public final int computeBackoffLevel() {

        // 0 means not yet set, so the first call starts the clock and sees elapsed 0.
        if (lastUpdateTime == 0L) {
            lastUpdateTime = System.currentTimeMillis();
        }
        long now = System.currentTimeMillis();
        long diff = now - lastUpdateTime;
        // Counts whole steps since the last level change, so backoffStepMillis must be nonzero.
        // With 60000 ms steps and 150 s elapsed, elapsed is 2.
        int elapsed = (int) (diff / backoffStepMillis);

        int newLevel;

        // A full queue raises the level by elapsed, capped at 100. Otherwise the level falls
        // toward 0. For example, level 3 with elapsed 2 becomes 5 when the queue is full and 1
        // when it is not.
        if (queue.size() == queueCapacity) {
            newLevel = Math.min(100, backoffLevel + elapsed);
        } else {
            newLevel = Math.max(0, backoffLevel - elapsed);
        }

        // The timestamp resets only when the level changes, so time keeps accumulating across
        // calls that leave the level unchanged.
        if (backoffLevel != newLevel) {
            backoffLevel = newLevel;
            lastUpdateTime = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(
            CrashlyticsReportWithSessionId reportWithSession,
            TaskCompletionSource taskSource) {

        Logger.getLogger().d("Sending report through Google DataTransport: " + reportWithSession.getSessionId());

        long now = SystemClock.elapsedRealtime();
        long diff = now - startTimeMs;
        // Reports sent within 2 seconds of construction make the callback wait for a flush.
        boolean awaitFlush = (diff < 2000L);

        CrashlyticsReport report = reportWithSession.getReport();
        // An urgent event has priority HIGHEST.
        Event<CrashlyticsReport> event = Event.ofUrgent(report);

        ScheduleCompletionCallback callback =
                new ScheduleCompletionCallback(this, taskSource, awaitFlush, reportWithSession);

        transport.schedule(event, callback);
    }
}
