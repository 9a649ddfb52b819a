/*
 * Holds one MutableEventFlow, built through FlowUtils.create, for callers to share.
 */
package state;

import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

public final class SharedEvents {
    public final MutableEventFlow events = FlowUtils.create(0, 0, null, 7);
}
