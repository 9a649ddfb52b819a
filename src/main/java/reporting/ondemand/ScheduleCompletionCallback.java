/*
 * Completes a report's TaskCompletionSource once DataTransport reports that scheduling finished. A
 * scheduling exception fails the task; otherwise the task succeeds with the report. When
 * awaitFlush is set, the callback first starts a DispatchTask thread on the sender and waits up to
 * 2 seconds on a latch.
 */
package reporting.ondemand;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.tasks2.DispatchTask;

public final class ScheduleCompletionCallback implements TransportScheduleCallback {


    public final boolean awaitFlush;
    public final CrashlyticsReportWithSessionId reportWithSession;

    public final OnDemandReportSender sender;
    public final TaskCompletionSource taskSource;

    public ScheduleCompletionCallback(OnDemandReportSender sender, TaskCompletionSource taskSource, boolean awaitFlush, CrashlyticsReportWithSessionId reportWithSession) {
        this.sender = sender;
        this.taskSource = taskSource;
        this.awaitFlush = awaitFlush;
        this.reportWithSession = reportWithSession;

    }

    @Override
    public final void onSchedule(Exception exception) {

        // trySetException returns without throwing if the task is already complete.
        if (exception != null) {
            taskSource.trySetException(exception);
            return;
        }

        if (awaitFlush) {
            CountDownLatch latch = new CountDownLatch(1);

            Thread thread = new Thread(new DispatchTask( 18, sender, latch));

            thread.start();

            long timeout = 2L;
            TimeUnit timeUnit = TimeUnit.SECONDS;

            // The wait ignores interrupts and gives up after the timeout, so the result below is
            // set whether or not the latch was released.
            Utils.awaitUninterruptibly(latch, timeout, timeUnit);
        }

        taskSource.trySetResult(reportWithSession);

    }

}
