/*
 * Base for observers that serialize emissions to a SerializedObserver through the wip counter and
 * a SharedActionHolder queue. A caller that raises wip from 0 to 1 may deliver a value directly
 * through a. Other callers enqueue, and whichever caller holds wip passes the queue to
 * UiHelpers.drainLoop. done and error are exposed through c and b, and a does nothing in this
 * class.
 */
package app.rx3;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ObservableQueueDrain;

import java.util.concurrent.atomic.AtomicInteger;

import app.auth3.SharedActionHolder;
import app.common.ui.ScreenHelpers;
import app.view.helpers.UiHelpers;
import rx2.SerializedObserver;

public abstract class QueueDrainObserver extends ScreenHelpers
        implements Observer, ObservableQueueDrain {
    public final SerializedObserver downstream;
    public final SharedActionHolder queue;

    public volatile boolean done;
    public volatile boolean terminated;
    public Throwable error;
    public final AtomicInteger wip = new AtomicInteger();

    public QueueDrainObserver(SerializedObserver actual, SharedActionHolder queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    @Override
    public void a(Object v, Observer observer) {
    }

    @Override
    public final boolean c() {
        return done;
    }

    @Override
    public final Throwable b() {
        return error;
    }

    /**
     * Increments unconditionally. Only the caller that saw 0 owns the drain, and every other
     * increment leaves work the owner will see.
     */
    public final boolean acquireDrain() {
        return wip.getAndIncrement() == 0;
    }

    public final boolean tryAcquireDrain() {
        // Reads wip first so that compareAndSet is skipped when another caller already holds it.
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    public final void fastPathEmit(Object value, Disposable dispose) {
        final AtomicInteger wip = this.wip;
        SerializedObserver observer = downstream;
        SharedActionHolder q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            a(value, observer);
            // A nonzero result means other callers queued values while a ran, so this thread goes
            // on to drain them.
            if (wip.addAndGet(-1) == 0) {
                return;
            }
        } else {
            q.offer(value);
            if (!acquireDrain()) {
                return;
            }
        }
        UiHelpers.drainLoop(q, observer, dispose, this);
    }

    public final void fastPathOrderedEmit(Object value, Disposable dispose) {
        final AtomicInteger wip = this.wip;
        SerializedObserver observer = downstream;
        SharedActionHolder q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // The direct path is taken only when the queue is empty, so a value never overtakes
            // earlier queued ones. Otherwise it is queued behind them and drained by this thread,
            // which already holds wip.
            if (q.isEmpty()) {
                a(value, observer);
                if (wip.addAndGet(-1) == 0) {
                    return;
                }
            } else {
                q.offer(value);
            }
        } else {
            q.offer(value);
            if (!acquireDrain()) {
                return;
            }
        }
        UiHelpers.drainLoop(q, observer, dispose, this);
    }
}
