package scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reactive.Scheduler2;
import reactive.ScheduledRunnable;
import reactive.SchedulerWorker;

/**
 * A scheduler that runs tasks through one Android Handler. Each worker it creates shares that
 * Handler but tags its own messages.
 */
public final class HandlerScheduler extends Scheduler2 {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final SchedulerWorker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (timeUnit != null) {
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
            // These messages carry no obj tag, so no HandlerWorker's dispose removes them. They
            // can be reached only through the returned handle.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, scheduledRunnable), timeUnit.toMillis(j));
            return scheduledRunnable;
        }
        // The delay unit is required even when the delay is zero.
        throw new NullPointerException("unit == null");
    }
}
