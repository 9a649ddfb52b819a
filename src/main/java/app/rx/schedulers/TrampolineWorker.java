/*
 * Serializes tasks on whichever thread enqueues into an idle worker. That caller drains a priority
 * queue of TimedRunnable entries, ordered by due time and then by arrival, until the queue is
 * empty or the worker is disposed. Calls made while a drain is active, including calls from a
 * running task, only queue their entry. Delayed tasks are wrapped in ScheduledRunnable, which
 * sleeps the draining thread until they are due.
 */
package app.rx.schedulers;

import actions.WorkerTask;

import app.futures.ContinuationResumer;

import handles.ActionHandle;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import noop.NoOpDisposable;

import rx.Scheduler2;
import rx.Scheduler3;

public final class TrampolineWorker extends Scheduler3 {
    public volatile boolean disposed;

    public final PriorityBlockingQueue queue = new PriorityBlockingQueue();

    public final AtomicInteger wip = new AtomicInteger();

    public final AtomicInteger counter = new AtomicInteger();

    @Override
    public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The due time is in milliseconds: now 10000 plus a 2-second delay gives 12000.
        long execTime = Scheduler2.currentTime(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
        return enqueue(execTime, new ScheduledRunnable(runnable, this, execTime));
    }

    @Override
    public void scheduleNow(WorkerTask task) {
        enqueue(Scheduler2.currentTime(TimeUnit.MILLISECONDS), task);
    }

    public Disposable enqueue(long execTime, Runnable runnable) {
        // Once disposed, the worker accepts nothing further.
        if (this.disposed) {
            return NoOpDisposable.INSTANCE;
        }
        TimedRunnable timedRunnable = new TimedRunnable(runnable, execTime, this.counter.incrementAndGet());
        this.queue.add(timedRunnable);
        // A non-zero previous count means a drain is already running. The entry is left for that
        // drain, and a handle built from this worker and the entry is returned.
        if (this.wip.getAndIncrement() != 0) {
            return new ActionHandle(new ContinuationResumer(this, timedRunnable, false, 9));
        }
        // Only the first caller drains the queue; others just enqueue
        int missed = 1;
        while (!this.disposed) {
            TimedRunnable polled = (TimedRunnable) this.queue.poll();
            if (polled == null) {
                // This hands back the count already handled, and enqueues made during a run keep
                // it above zero. Example: the first call sets wip to 1 and its task enqueues two
                // more, raising wip to 3. Both entries are polled and run, the empty queue gives
                // 3-1=2, and the next empty poll gives 0 and returns.
                missed = this.wip.addAndGet(-missed);
                if (missed == 0) {
                    return NoOpDisposable.INSTANCE;
                }
                continue;
            }
            if (!polled.disposed) {
                polled.task.run();
            }
        }
        // After dispose the loop stops and any entries still queued are discarded.
        this.queue.clear();
        return NoOpDisposable.INSTANCE;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
