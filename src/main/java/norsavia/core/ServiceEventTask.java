package norsavia.core;

import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

final public class ServiceEventTask implements Runnable {
    public final AccessibilityDispatcher owner;
    public final KasperskyAccessibility service;
    public final AccessibilityEvent event;

    public ServiceEventTask(AccessibilityDispatcher dispatcher, KasperskyAccessibility acc, AccessibilityEvent evt) {
        owner   = dispatcher;
        service = acc;
        event   = evt;
    }

    @Override
    public void run() {
        try {
            // The event is recycled only after dispatch succeeds. An IllegalStateException skips
            // recycling and is swallowed.
            AccessibilityDispatcher.dispatchSync(owner, service, event);
            event.recycle();
        } catch (IllegalStateException ignored) {
        }
    }
}
