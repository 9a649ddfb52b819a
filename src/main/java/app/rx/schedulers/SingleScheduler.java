/*
 * A scheduler backed by one scheduled thread pool with a single core thread, held in an
 * AtomicReference and shared by every worker this instance creates. Direct tasks are wrapped,
 * submitted at once or after a delay, and returned as the Disposable with their Future attached.
 * Periodic tasks use a fixed rate when the period is positive. A rejected submission is reported
 * to StringUtils.onError and yields NoOpDisposable instead of throwing.
 */
package app.rx.schedulers;

import app.connection.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import noop.NoOpDisposable;

import rx.Scheduler2;
import rx.Scheduler3;

public final class SingleScheduler extends Scheduler2 {
    public static final ScheduledExecutorService shutdownExecutor = Executors.newScheduledThreadPool(0);
    public static final ActionAdapterK threadFactory;

    static {
        shutdownExecutor.shutdown();
        // Thread priority comes from the rx2.single-priority system property, defaulting to
        // Thread.NORM_PRIORITY and clamped to 1..10, so a value of 15 gives 10 and a value of 0
        // gives 1.
        threadFactory = new ActionAdapterK("RxSingleScheduler", Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY).intValue())), true);
    }

    public final AtomicReference executor = new AtomicReference();

    public SingleScheduler() {
        boolean purgeEnabled = AmountCalculator.purgeEnabled;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is enabled, the pool is also registered in AmountCalculator.pools.
        if (AmountCalculator.purgeEnabled && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            AmountCalculator.pools.put((ScheduledThreadPoolExecutor) newScheduledThreadPool, newScheduledThreadPool);
        }
        // The reference is set here, and createWorker, schedule and schedulePeriodically all read
        // it back with get.
        executor.lazySet(newScheduledThreadPool);
    }

    @Override
    public Scheduler3 createWorker() {
        // Every worker gets the executor currently held in the reference, so the tasks of all
        // workers share its one thread.
        return new CardsCollector((ScheduledExecutorService) executor.get());
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        AccessViaEmailCall accessViaEmailCall = new AccessViaEmailCall(runnable);
        try {
            // A delay of zero or less goes through submit, so the task runs as soon as the thread
            // is free; any other delay goes through schedule, which defers it.
            accessViaEmailCall.setFuture(delay <= 0 ? ((ScheduledExecutorService) executor.get()).submit(accessViaEmailCall) : ((ScheduledExecutorService) executor.get()).schedule(accessViaEmailCall, delay, timeUnit));
            return accessViaEmailCall;
        } catch (RejectedExecutionException e) {
            StringUtils.onError(e);
            return NoOpDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodically(Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        if (period > 0) {
            ValviNexLevelsRoute valviNexLevelsRoute = new ValviNexLevelsRoute(runnable);
            try {
                // Fixed rate counts from the scheduled start: a delay of 100 and a period of 50 ms
                // give runs near 100, 150 and 200 ms. A run that overruns delays the next one but
                // never overlaps it.
                valviNexLevelsRoute.setFuture(((ScheduledExecutorService) executor.get()).scheduleAtFixedRate(valviNexLevelsRoute, delay, period, timeUnit));
                return valviNexLevelsRoute;
            } catch (RejectedExecutionException e) {
                StringUtils.onError(e);
                return NoOpDisposable.INSTANCE;
            }
        }
        // scheduleAtFixedRate throws IllegalArgumentException for a non-positive period, so that
        // case takes this path: it is scheduled once after the delay, with the service handed to
        // SybeZaComponent2.
        ScheduledExecutorService service = (ScheduledExecutorService) executor.get();
        SybeZaComponent2 sybeZaComponent2 = new SybeZaComponent2(runnable, service);
        try {
            sybeZaComponent2.setFuture(delay <= 0 ? service.submit(sybeZaComponent2) : service.schedule(sybeZaComponent2, delay, timeUnit));
            return sybeZaComponent2;
        } catch (RejectedExecutionException e2) {
            StringUtils.onError(e2);
            return NoOpDisposable.INSTANCE;
        }
    }
}
