/*
 * Runs a background job and hands its result to the Android main thread. The constructor wraps a
 * callable host bound to this task in a WorkerFuture. When that future completes, it calls
 * postResult, which posts a ContinuationResumer carrying the result to a main-looper Handler.
 * run() is the Runnable entry point: it clears the scheduled flag and then asks the worker to run
 * its pending task.
 */
package app.async.task;

import android.os.Handler;
import android.os.Looper;

import app.futures.ContinuationResumer;

import app.rx.ActionContentHost;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    /**
     * Shared by all instances and created on the first postResult. It is only read or written
     * under the class lock.
     */
    public static Handler mainHandler;
    public volatile JobStatus status;
    public final AuthAction worker;
    public boolean scheduled;
    public final AtomicBoolean executed = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final WorkerFuture future;

    public BackgroundTask(AuthAction worker) {
        this.worker = worker;
        this.status = JobStatus.PENDING;
        ActionContentHost contentHost = new ActionContentHost(this, 3);
        this.future = new WorkerFuture(this, contentHost);
    }

    public final void postResult(Object obj) {
        Handler handler;
        // Lazily create the shared main-thread handler.
        synchronized (BackgroundTask.class) {
            if (BackgroundTask.mainHandler == null) {
                BackgroundTask.mainHandler = new Handler(Looper.getMainLooper());
            }
            // Copied to a local while the lock is held, so the post below runs outside
            // synchronization.
            handler = BackgroundTask.mainHandler;
        }
        handler.post(new ContinuationResumer(this, obj, false, 20));
    }

    @Override
    public final void run() {
        this.scheduled = false;
        this.worker.runPendingTask();
    }
}
