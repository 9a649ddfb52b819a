/*
 * Completion hook for a BackgroundTask. When the FutureTask finishes, done() reads the outcome and
 * forwards it to the task's postResult, unless the task's cancelled flag is set.
 */
package app.async.task;

import app.rx.ActionContentHost;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkerFuture extends FutureTask {
    public final BackgroundTask task;

    public WorkerFuture(BackgroundTask backgroundTask, ActionContentHost actionContentHost) {
        super(actionContentHost);
        this.task = backgroundTask;
    }

    @Override
    public final void done() {
        BackgroundTask backgroundTask = this.task;
        AtomicBoolean atomicBoolean = backgroundTask.cancelled;
        try {
            // get() does not block here because done() runs after completion. It rethrows a
            // failure of the callable as ExecutionException and a cancelled future as
            // CancellationException.
            Object obj = get();
            if (atomicBoolean.get()) {
                return;
            }
            backgroundTask.postResult(obj);
        } catch (InterruptedException ignored) {
        } catch (CancellationException e) {
            if (atomicBoolean.get()) {
                return;
            }
            // If the future was cancelled but the task's own flag is clear, a null result is still
            // posted, so the main-thread side hears back.
            backgroundTask.postResult(null);
        } catch (ExecutionException e) {
            // Unwraps the cause so the rethrown error shows the exception from the background
            // work.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (Throwable e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e);
        }
    }
}
