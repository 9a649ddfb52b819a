package norsavia.core;

import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

final public class EventDispatchTask implements Runnable {
    public final HandlerEntry entry;
    public final KasperskyAccessibility service;
    public final AccessibilityEvent event;

    public EventDispatchTask(HandlerEntry handlerEntry, KasperskyAccessibility acc, AccessibilityEvent evt) {
        entry = handlerEntry;
        service = acc;
        event = evt;
    }

    /**
     * Runs one handler for one event, and finally recycles the event even if the handler throws.
     * IllegalStateException is swallowed; other exceptions propagate after recycling.
     */
    public void run() {
        try {
            entry.handler.onAccessibilityEvent(service, event);
        } catch (IllegalStateException ignored) {
            return;
        } finally {
            AccessibilityUtils.recycleEvent(event);
        }
    }
}
