/* Stand-in: a class of the bundled caller-ID SDK that the tree lacks and no registry serves; written from its callers. */
package com.norsavia.updater;

/**
 * Receives the updater's progress: an event code and its result code. The returned flag is the
 * listener's answer to the event.
 */
public interface UpdateEventListener {
    boolean onUpdateEvent(int event, int result);
}
