/*
 * Base for work posted to a handler: run calls execute and passes any exception to fail.
 */
package di2;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    public final TaskCompletionSource taskSource;

    /**
     * With no source, fail has nothing to complete, so an exception from execute is caught and
     * goes no further.
     */
    public TaskRunnable() {
        this.taskSource = null;
    }

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            fail(e);
        }
    }

    public void fail(Exception exc) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(exc);
        }
    }
}
