/*
 * Runs work on the calling thread. scheduleDirect runs the task at once, schedule first blocks the
 * caller for the delay, and both return NoOpDisposable, so nothing can be cancelled. Workers come
 * from TrampolineWorker.
 */
package app.rx.schedulers;

import app.connection.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import noop.NoOpDisposable;

import rx.Scheduler2;
import rx.Scheduler3;

public final class ImmediateScheduler extends Scheduler2 {
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public Scheduler3 createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        runnable.run();
        return NoOpDisposable.INSTANCE;
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            // A zero or negative delay returns from sleep at once.
            timeUnit.sleep(delay);
            runnable.run();
        } catch (InterruptedException ex) {
            // On interruption the task is not run, the interrupt flag is restored and the
            // exception goes to StringUtils.onError.
            Thread.currentThread().interrupt();
            StringUtils.onError(ex);
        }
        return NoOpDisposable.INSTANCE;
    }
}
