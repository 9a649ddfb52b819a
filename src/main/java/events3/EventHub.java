/*
 * Owns two EventQueue instances created with the hub. Only the primary queue is written here, by
 * flush; nothing here writes to the secondary queue.
 */
package events3;

import queue.EventQueue;

import textcontext.SeparatorItem;

public final class EventHub {
    public final EventQueue primaryQueue = new EventQueue();
    public final EventQueue secondaryQueue = new EventQueue();

    /**
     * Appends a separator to the primary queue.
     */
    public final void flush() {
        this.primaryQueue.add(SeparatorItem.instance);
    }
}
