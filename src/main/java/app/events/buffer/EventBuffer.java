package app.events.buffer;

import app.flow.MutableEventFlow;
import app.flow.FlowUtils;

import app.channels.OverflowStrategy;

public final class EventBuffer {
    public final MutableEventFlow buffer = FlowUtils.createEventFlow(1, 1, OverflowStrategy.DROP_OLDEST);

    public EventBuffer() {
        // Emits one value at construction, so the buffer never starts empty.
        this.buffer.tryEmit(1);
    }
}
