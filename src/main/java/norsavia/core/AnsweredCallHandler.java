package norsavia.core;

import app.flows2.CallState2;

import java.util.Iterator;

/**
 * Marks the matched call answered, using the notification's timestamp as the answer time.
 */
public final class AnsweredCallHandler implements ResultCallback
{
    public final CallMonitor manager;
    public final NotificationCall callInfo;

    public AnsweredCallHandler(CallMonitor manager, NotificationCall callInfo)
    {
        this.manager = manager;
        this.callInfo = callInfo;
    }

    @Override
    public final void accept(Object input)
    {
        ActiveCall call = (ActiveCall) input;
        // Both fields are set before the pending check, so they stay set even if it throws.
        call.answerTime = callInfo.timestamp;
        call.notification.cachedCallState = CallState2.Answered;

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
