package events2;

import app.flow.MutableEventFlow;

import app.flow.FlowUtils;

import app.channels.a_2;

public final class EventHolder {
    /**
     * With the DROP_OLDEST policy, a full buffer discards the oldest pending event.
     */
    public final MutableEventFlow events = FlowUtils.create(1, 0, a_2.DROP_OLDEST, 2);
}
