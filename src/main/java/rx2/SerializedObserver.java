/*
 * Passes signals to a downstream Observer one thread at a time. A thread that finds another one
 * emitting stores its signal as a NotificationLite entry in a chunked queue. The emitting thread
 * drains that queue after its own onNext, then clears emitting.
 */
package rx2;

import app.animation.o0_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.NotificationLite;

import app.connection.g_2;
import uo.c_2;

public final class SerializedObserver implements Observer, Disposable {
    public final Observer downstream;
    public Disposable upstream;
    /**
     * True while some thread is delivering to downstream; read and written only inside
     * synchronized (this).
     */
    public boolean emitting;
    public o0_2 queue;
    /**
     * Volatile, so the unsynchronized check at the top of each signal method sees a terminal
     * state; the flag is checked again inside the lock.
     */
    public volatile boolean done;

    public SerializedObserver(Observer actual) {
        super();
        this.downstream = actual;
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onComplete() {

        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is emitting, so completion is queued behind its pending items rather
            // than delivered out of order.
            if (emitting) {
                o0_2 pending = queue;
                if (pending == null) {
                    pending = new o0_2(8);
                    queue = pending;
                }
                pending.a(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            g_2.J0(t);
            return;
        }
        // Stays true if another thread set done between the first check and the lock, and then the
        // error goes to g_2.J0 instead of downstream.
        boolean alreadyDone = true;
        synchronized (this) {
            if (!done) {
                if (emitting) {
                    done = true;
                    o0_2 pending = queue;
                    if (pending == null) {
                        pending = new o0_2(8);
                        queue = pending;
                    }
                    Object error = NotificationLite.error(t);
                    // The error takes the first slot of the queue.
                    ((Object[]) pending.q)[0] = error;
                    return;
                }
                done = true;
                emitting = true;
                alreadyDone = false;
            }
        }
        if (alreadyDone) {
            g_2.J0(t);
            return;
        }
        this.downstream.onError(t);
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                o0_2 pending = queue;
                if (pending == null) {
                    pending = new o0_2(8);
                    queue = pending;
                }
                pending.a(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        this.downstream.onNext(t);
        o0_2 pending;

        // The queue is taken under the lock and replayed outside it; signals that arrive in the
        // meantime start a fresh queue for the next round, and emitting is cleared only when the
        // queue is found empty under the lock.
        while(true) {
            synchronized (this) {
                pending = queue;
                if (pending == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            Observer observer = this.downstream;
            // Each chunk holds four entries; slot 4 links to the next chunk.
            Object[] chunk = (Object[]) pending.q;

            while(chunk != null) {
                int index = 0;

                while(index < 4) {
                    Object notification = chunk[index];
                    // A null slot marks the unfilled end of the last chunk: with six queued
                    // entries the first chunk is full and the second holds two, followed by null.
                    if (notification == null) {
                        break;
                    }
                    // acceptFull returns true for a terminal notification, and the drain then
                    // returns with emitting still set.
                    if (NotificationLite.acceptFull(notification, observer)) {
                        return;
                    }
                    ++index;
                }

                chunk = (Object[]) chunk[4];
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // d is stored only when c_2.validate accepts it; downstream then receives this wrapper
        // rather than d.
        if (c_2.validate(upstream, d)) {
            upstream = d;
            this.downstream.onSubscribe(this);
        }
    }
}
