/*
 * Loads the handler's service context when run, reading serviceContext at that moment rather than
 * at construction.
 */
package norsavia.core;

public final class WhoCallsRunnable implements Runnable {

    public final WhoCallsHandler owner;

    public WhoCallsRunnable(WhoCallsHandler handler) {
        this.owner = handler;
    }

    @Override
    public void run() {
        owner.serviceContext.load();
    }
}
