/*
 * A countdown latch that also serves as an error consumer and a completion action. accept stores
 * the Throwable, run records nothing, and each counts down once so waiting threads can proceed.
 */
package io.reactivex.internal.util;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.CountDownLatch;

public final class BlockingLatchConsumer extends CountDownLatch implements Consumer, Action {
    public Throwable error;

    public BlockingLatchConsumer(int i) {
        super(i);
    }

    @Override
    public final void accept(Object obj) {
        // The cast means a non-Throwable argument throws ClassCastException before the count
        // drops.
        this.error = (Throwable) obj;
        countDown();
    }

    @Override
    public final void run() {
        countDown();
    }
}
