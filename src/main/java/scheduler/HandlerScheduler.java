/*
 * An RxJava Scheduler that runs work on the thread of an Android Handler. createWorker hands out a
 * HandlerWorker over the same handler, and scheduleDirect posts one delayed message per call.
 */
package scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import reactive.ScheduledRunnable;


public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        // A null unit throws NullPointerException before anything is posted.
        if (timeUnit != null) {
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
            // The delay is converted to milliseconds. This message has no worker tag in obj, so a
            // worker's dispose does not remove it.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, scheduledRunnable), timeUnit.toMillis(j));
            return scheduledRunnable;
        }
        throw new NullPointerException("unit == null");
    }
}
