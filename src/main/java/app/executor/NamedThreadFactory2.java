/*
 * A thread factory that names each thread glide-<poolName>-thread-<n>. The number n starts at 0
 * and comes from an atomic counter, so concurrent calls never share a number. Each runnable is
 * wrapped, together with the factory itself, in a ContinuationResumer before a q_2 thread is built
 * around it.
 */
package app.executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor$UncaughtThrowableStrategy;
import com.squareup.picasso.q_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.futures.ContinuationResumer;

import app.uimapping.CommonUiProvider;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final String poolName;
    public final com.bumptech.glide.load.engine.b executor;
    public final CommonUiProvider uncaughtHandler;
    public final boolean daemon;
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory2(com.bumptech.glide.load.engine.b executor, String poolName, boolean daemon) {
        this.poolName = poolName;
        this.uncaughtHandler = GlideExecutor$UncaughtThrowableStrategy.c1;
        this.daemon = daemon;
        this.executor = executor;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ContinuationResumer continuationResumer = new ContinuationResumer(this, runnable, false, 16);
        // Throws NullPointerException here if executor was null.
        this.executor.getClass();
        Thread thread = new q_2(2, continuationResumer);
        thread.setName("glide-" + this.poolName + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
