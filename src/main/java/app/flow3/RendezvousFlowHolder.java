/*
 * Holds one event flow built by FlowUtils.createDefault with zero size arguments.
 */
package app.flow3;

import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

public final class RendezvousFlowHolder {

    public final MutableEventFlow channel = FlowUtils.createDefault(0, 0, null, 7);
}
