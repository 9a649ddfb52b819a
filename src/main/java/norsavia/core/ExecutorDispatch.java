package norsavia.core;

/**
 * Moves a task posted on the main handler onto ClickState's single-thread executor, so these tasks
 * run one at a time, away from the main thread.
 */
public final class ExecutorDispatch implements Runnable {
    public final ClickState clickState;
    public final Runnable task;

    public ExecutorDispatch(ClickState clickState, Runnable runnable) {
        this.clickState = clickState;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.clickState.executor.execute(this.task);
    }
}
