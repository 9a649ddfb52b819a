package norsavia.core;

/**
 * Отложенное выполнение задачи
 */
public final class ScheduledTaskRunner implements Runnable {

    public final BrowserUrlWatcher owner;

    public ScheduledTaskRunner(BrowserUrlWatcher owner) {
        this.owner = owner;
    }

    /**
     * Delegates to owner.flushPending, so this can be posted to a Handler for a delayed run.
     */
    @Override
    public final void run() {
        owner.flushPending();
    }
}
