/*
 * Static error helpers built around an AtomicReference that collects Throwables. addThrowable
 * merges each new error into a CompositeException with a compare-and-set loop. terminate swaps in
 * the TERMINATED sentinel, returning what was collected and making later additions fail.
 * wrapOrThrow turns a Throwable into a RuntimeException, and timeoutMessage formats timeout text.
 */
package io.reactivex.internal.util;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {
    public static final Throwable TERMINATED;

    /**
     * For example, 5 and TimeUnit.SECONDS give "The source did not signal an event for 5 seconds
     * and has been terminated."
     */
    public static String timeoutMessage(long j, TimeUnit timeUnit) {
        StringBuilder longBuilder = new StringBuilder("The source did not signal an event for ");
        longBuilder.append(j);
        longBuilder.append(" ");
        longBuilder.append(timeUnit.toString().toLowerCase());
        longBuilder.append(" and has been terminated.");
        return longBuilder.toString();
    }

    static {
        TERMINATED = new ExceptionHelper$Termination();
    }

    public static RuntimeException wrapOrThrow(Throwable th) {
        // An Error is rethrown, a RuntimeException is returned as it is, and any other Throwable
        // is wrapped.
        if (th instanceof Error) {
            throw ((Error) th);
        } else if (th instanceof RuntimeException) {
            return (RuntimeException) th;
        } else {
            return new RuntimeException(th);
        }
    }

    public static boolean addThrowable(AtomicReference<Throwable> atomicReference, Throwable th) {
        Throwable th2;
        Throwable th3;
        do {
            th2 = (Throwable) atomicReference.get();
            // Returns false once terminated, so the error is not recorded and the caller must
            // handle it.
            if (th2 == TERMINATED) {
                return false;
            }
            if (th2 == null) {
                th3 = th;
            } else {
                th3 = new CompositeException(th2, th);
            }
        } while (!atomicReference.compareAndSet(th2, th3));
        return true;
    }

    public static Throwable terminate(AtomicReference<Throwable> atomicReference) {
        Throwable th = (Throwable) atomicReference.get();
        Throwable th2 = TERMINATED;
        if (th != th2) {
            // getAndSet returns the value held at the moment of the swap, which includes errors
            // added after the read above.
            return (Throwable) atomicReference.getAndSet(th2);
        }
        // Already terminated: TERMINATED itself comes back, so a caller can recognise a repeated
        // terminate by identity.
        return th;
    }
}
