/*
 * Gives each holder instance its own mutable event flow, created once when the object is built.
 */
package app.eventflow;

import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

public final class EventFlowHolder {
    public final MutableEventFlow events = FlowUtils.mutableEventFlow(0, 0, null, 7);
}
