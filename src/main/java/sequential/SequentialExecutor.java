/*
 * Runs submitted tasks one after another on a delegate executor. It keeps the tasks in a shared
 * queue and hands the delegate a single worker runnable at a time. The queue object also serves as
 * the lock for the queue, state and runCount. A submit with no worker pending moves state to
 * QUEUING and starts the runner, while submits in the QUEUED or RUNNING state only enqueue.
 */
package sequential;

import app.coroutine.context.TaskRunnable;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * execute moves this from IDLE to QUEUING and then, if no worker run intervened, to QUEUED.
     */
    public RunState state = RunState.IDLE;
    /**
     * Snapshotted at submit time. If it has changed by the time delegation returns, QUEUED is not
     * set.
     */
    public long runCount = 0;
    public final TaskRunnable runner = new TaskRunnable(this);

    public SequentialExecutor(Executor executor) {
        this.delegate = executor;
        Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long submittedRunCount;
        QueuedRunnable task;
        synchronized (queue) {
            // A running or already queued worker picks the task up from the queue.
            if (state == RunState.RUNNING || state == RunState.QUEUED) {
                queue.add(runnable);
                return;
            }
            submittedRunCount = runCount;
            // The wrapper is kept so this exact object can be found and removed if the delegate
            // rejects the runner.
            task = new QueuedRunnable(0, runnable);
            queue.add(task);
            state = RunState.QUEUING;
        }
        try {
            delegate.execute(runner);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                // The task is removed only while state is still IDLE or QUEUING. A non-rejection
                // error, or a rejection whose task was removed, is rethrown. For example, a
                // RejectedExecutionException while still QUEUING removes the task and propagates.
                boolean removed = (state == RunState.IDLE || state == RunState.QUEUING)
                        && queue.removeLastOccurrence(task);
                // A rejected task that is still in the queue will run with the next worker.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // The recheck under the lock promotes QUEUING to QUEUED only if runCount is unchanged, so
        // a worker that has already run is not mistaken for a pending one.
        if (state == RunState.QUEUING) {
            synchronized (queue) {
                if (runCount == submittedRunCount && state == RunState.QUEUING) {
                    state = RunState.QUEUED;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
