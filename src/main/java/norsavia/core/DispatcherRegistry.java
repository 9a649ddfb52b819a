/*
 * Maps call keys to handler entries that carry a reference count. A registry can be backed by a
 * parent whose handler for the same key it reuses.
 */
package norsavia.core;

import com.norsavia.updater.impl.UpdateEventHandler;

import java.util.concurrent.ConcurrentHashMap;

public final class DispatcherRegistry {

    public DispatcherRegistry parent;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public DispatcherRegistry(DispatcherRegistry parent) {
        this.parent = parent;
    }

    public DispatcherRegistry() {
    }

    public final void register(CallKey key, UpdateEventHandler dispatcher) {
        DispatcherEntry entry = (DispatcherEntry) entries.get(key);

        if (entry != null) {
            // A repeat registration only raises the count: three calls with one key leave refCount
            // at 3, and the dispatcher argument is ignored.
            entry.refCount++;
        } else {
            // With a parent, the argument is ignored and the parent's handler is shared; only the
            // parent's own map is checked, not its ancestors.
            if (parent != null) {
                DispatcherEntry parentEntry = (DispatcherEntry) parent.entries.get(key);
                UpdateEventHandler parentDispatcher = (parentEntry != null ? parentEntry.dispatcher : null);

                if (parentDispatcher != null) {
                    entries.put(
                            key, new DispatcherEntry(parentDispatcher));
                } else {
                    throw new IllegalStateException(
                            "Error parent doesn't contain dispatcher");
                }
            } else {
                entries.put(key, new DispatcherEntry(dispatcher));
            }
        }
    }
}
