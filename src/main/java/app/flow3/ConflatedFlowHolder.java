/*
 * Holds one event flow created with DROP_OLDEST overflow, so a full buffer discards the oldest
 * pending event instead of suspending the emitter.
 */
package app.flow3;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

public final class ConflatedFlowHolder {

    public final MutableEventFlow channel = FlowUtils.createEventFlow(1, 1, BufferOverflow.DROP_OLDEST);
}
