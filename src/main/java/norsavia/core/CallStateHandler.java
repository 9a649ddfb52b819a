package norsavia.core;

import app.flows2.CallState2;

import java.util.Iterator;

/**
 * Sets a fixed state on the call matched by CallMonitor.updateCall.
 */
public final class CallStateHandler implements ResultCallback
{
    public final CallMonitor manager;
    public final CallState2 targetState;

    public CallStateHandler(CallMonitor manager, CallState2 targetState)
    {
        this.manager = manager;
        this.targetState = targetState;
    }

    /**
     * Input must be an ActiveCall. The state is written before the pending check, so it stays set
     * even when that check throws.
     */
    @Override
    public final void accept(Object call)
    {
        ((ActiveCall) call)
                .notification
                .cachedCallState = targetState;

        // Fails if any pending call is present.
        for (Iterator<?> iter = manager.pendingCalls.iterator(); ; ) {
            if (!iter.hasNext()) {
                break;
            } else {
                // No listener type is left to cast the element to, so a stored element fails the cast.
                iter.next().getClass();
                throw new ClassCastException();
            }
        }
    }
}
