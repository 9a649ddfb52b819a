/*
 * Wraps a ThreadPoolExecutor as an ExecutorService that works in try-with-resources. Each
 * ExecutorService method forwards directly to the delegate, so shutdown state and queued tasks
 * live only in the delegate. close shuts the pool down and blocks until it terminates, switching
 * to shutdownNow on the first interrupt.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AutoClosingExecutorService implements ExecutorService, AutoCloseable {
    /**
     * Ten seconds expressed in milliseconds, which is 10000.
     */
    public static final long SHUTDOWN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public final ThreadPoolExecutor delegate;
    /**
     * Static, so all instances share it; volatile makes writes visible to every thread.
     */
    public static volatile int activeCount = 0;

    public AutoClosingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        ExecutorService executorService = this.delegate;

        boolean terminated, interrupted;
        if (ForkJoinPool.commonPool() == (Object) this) {
            return;
        }
        // A pool that has already terminated needs no shutdown, so close returns at once.
        terminated = executorService.isTerminated();
        if (!terminated) {
            // This goes through the wrapper's shutdown, which forwards to the delegate: new tasks
            // are refused while queued ones finish.
            shutdown();
            interrupted = false;
            // Waits in one-day slices until the delegate reports termination, so close can block
            // for as long as tasks keep running.
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt calls shutdownNow to stop running work. Later
                    // interrupts are absorbed and the wait goes on, because termination is still
                    // required before returning.
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // The loop swallowed the interrupt, so the flag is set again for the caller to see
            // once the pool has ended.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) throws ExecutionException, InterruptedException {
        return this.delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws TimeoutException, InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

}
