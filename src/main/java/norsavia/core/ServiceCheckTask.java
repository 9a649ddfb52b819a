/*
 * Runnable that asks the context's AccessibilityDispatcher for the service with a
 * ServiceCheckCallback. That callback then has the owning ChromeUrlHandler call clickMatchingTab
 * on the window root.
 */
package norsavia.core;

public final class ServiceCheckTask implements Runnable {
    public final ChromeUrlHandler owner;

    public ServiceCheckTask(ChromeUrlHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void run() {
        AccessibilityDispatcher dispatcher = AccessibilityDispatcher.getInstance(this.owner.components.context);
        ServiceCheckCallback callback = new ServiceCheckCallback(this);
        dispatcher.requestService(callback);
    }
}
