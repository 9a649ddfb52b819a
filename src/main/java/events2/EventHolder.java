/*
 * Gives each instance its own event flow, built once with drop-oldest overflow handling.
 */
package events2;

import app.flow.MutableEventFlow;

import app.flow.FlowUtils;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EventHolder {
    public final MutableEventFlow events = FlowUtils.create(1, 0, BufferOverflow.DROP_OLDEST, 2);
}
