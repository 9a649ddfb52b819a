package com.norsavia.updater;

/**
 * Receives the updater's progress: an event code and its result code. The returned flag is the
 * listener's answer to the event.
 */
public interface UpdateEventListener {
    boolean onUpdateEvent(int event, int result);
}
