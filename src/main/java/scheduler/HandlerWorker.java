/*
 * A Scheduler.Worker that posts each task to a Handler as a delayed message tagged with the
 * worker. That tag lets dispose remove all of this worker's pending messages in one call.
 */
package scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reactive.ScheduledRunnable;
import io.reactivex.Scheduler;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class HandlerWorker extends Scheduler.Worker {
    /**
     * volatile, so a dispose on one thread is seen by a schedule running on another.
     */
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (timeUnit != null) {
            // After disposal nothing is posted, and an empty disposable is returned.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, scheduledRunnable);
            // Tagging the message with this lets removeCallbacksAndMessages(this) in dispose find
            // it.
            obtain.obj = this;
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            // Checked again after posting: if dispose ran in between, the runnable just posted is
            // removed and an empty disposable is returned.
            if (!disposed) {
                return scheduledRunnable;
            }
            this.handler.removeCallbacks(scheduledRunnable);
            return EmptyDisposable.INSTANCE;
        }
        throw new NullPointerException("unit == null");
    }

    @Override
    public final void dispose() {
        // The flag is set before pending messages are removed, so a schedule call running at the
        // same time either sees it up front or removes its own message afterward.
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
