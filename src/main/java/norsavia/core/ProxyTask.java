/*
 * Runnable that calls its worker's execute with the stored reference unless the worker was
 * cancelled; the flag is read under the shared lock, while execute runs outside it.
 */
package norsavia.core;

public final class ProxyTask implements Runnable {
    public final AsyncWorker owner;
    public final Object reference;

    public ProxyTask(final AsyncWorker owner, final Object reference) {
        this.owner = owner;
        this.reference = reference;
    }

    @Override
    public final void run() {
        synchronized (AsyncWorker.LOCK) {
            if (owner.cancelled) {
                return;
            }
        }
        owner.execute(reference);
    }
}
