/*
 * Pairs a handler with a reference count, which starts at one when the entry is created.
 */
package norsavia.core;

import com.norsavia.updater.impl.UpdateEventHandler;

public final class DispatcherEntry {
    public int refCount;
    public final UpdateEventHandler dispatcher;

    public DispatcherEntry(UpdateEventHandler dispatcher) {
        this.dispatcher = dispatcher;
        this.refCount = 1;
    }
}
