/*
 * Runnable that opens the stored URL through the owner's superOpenUrl, so it bypasses the
 * back-and-open routing.
 */
package norsavia.core;

public final class DeferredOpenTask implements Runnable {
    public final BackAndOpenAction task;

    public DeferredOpenTask(BackAndOpenAction action) {
        this.task = action;
    }

    @Override
    public final void run() {
        this.task.owner.superOpenUrl(this.task.url, this.task.request);
    }
}
