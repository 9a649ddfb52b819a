/*
 * Keeps an event flow created with 1, 1 and DROP_OLDEST and seeds it with the value 1 through
 * tryEmit, since a constructor cannot suspend.
 */
package app.events.buffer;

import app.flow.MutableEventFlow;
import app.flow.FlowUtils;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EventBuffer {
    public final MutableEventFlow buffer = FlowUtils.createEventFlow(1, 1, BufferOverflow.DROP_OLDEST);

    public EventBuffer() {
        this.buffer.tryEmit(1);
    }
}
