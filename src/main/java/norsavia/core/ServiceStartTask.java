/*
 * Runnable that requests the accessibility service through the dispatcher with a ServiceStarter3
 * hook, which may then have the owning handler enter URL text.
 */
package norsavia.core;

public final class ServiceStartTask implements Runnable {
    public final ChromeUrlHandler owner;

    public ServiceStartTask(ChromeUrlHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void run() {
        AccessibilityDispatcher dispatcher = AccessibilityDispatcher.getInstance(owner.components.context);
        dispatcher.requestService(new ServiceStarter3(this));
    }
}
