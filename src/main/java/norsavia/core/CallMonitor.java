/*
 * Holds the shared call-tracking state: the active call list, a pending set, a single-thread
 * executor, two DeliverySchedulers wrapping the end and ringing handlers, and the dependencies
 * that ServiceInitializer sets once. Threads that need those dependencies call awaitInitialized,
 * which waits on the shared LOCK until the flag is set. updateCall matches an incoming
 * notification to an active call, swaps in the new notification, runs the given callback on that
 * call, and queues a call-log update on the database executor.
 */
package norsavia.core;

import com.dorrarex.whocalls.CallType;

import app.flows2.CallState2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CallMonitor
{
    public static final Object LOCK = new Object();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ArrayList<ActiveCall> activeCalls = new ArrayList<>();
    public final HashSet pendingCalls = new HashSet<>();
    public final DeliveryScheduler endCallHandler = new DeliveryScheduler(new com.dorrarex.whocalls.impl.MessengerCallEndHandler(this));
    public final DeliveryScheduler callRingingManager = new DeliveryScheduler(new RingingCallHandler(this));
    public com.dorrarex.whocalls.services.PhoneCallManager service;
    public ContextHolder2 callSettings;
    public MessengerCallLogTable callNotifier;
    public CallerInfoResolver eventSink;
    /**
     * Set to true under LOCK by ServiceInitializer.initialize, and never reset here.
     */
    public boolean initialized;

    // Blocks until the monitor's dependencies have been set.
    public static void awaitInitialized(CallMonitor monitor)
    {
        synchronized (LOCK)
        {
            while (!monitor.initialized) {
                try {
                    // Waits in 100 ms slices, so a missed notify is caught on the next check;
                    // interrupts are swallowed and the loop goes on waiting.
                    LOCK.wait(100L);
                } catch (InterruptedException ignored) { }
            }
        }
    }

    public final ActiveCall updateCall(NotificationCall checkedCall, boolean checkActiveCalls, ResultCallback updateAction)
    {
        ActiveCall matchedCall = null;
        Iterator<ActiveCall> it = activeCalls.iterator();
        // The loop does not stop at the first match, so when two active calls share a number the
        // later one in the list is chosen.
        while (true) {
            if (!it.hasNext()) break;
            ActiveCall currentCall = it.next();
            if (currentCall.getPhoneNumber().equals(checkedCall.getPhoneNumber())) {
                matchedCall = currentCall;
            }
        }

        // Without a number match, fall back to a call that is still ringing or off-hook.
        if (matchedCall == null && checkActiveCalls) {
            for (ActiveCall candidate : activeCalls) {
                CallState2 currentCallState = candidate.notification.getCallState();
                // Here too the last ringing or off-hook call in the list wins.
                if (currentCallState == CallState2.Ringing || currentCallState == CallState2.Offhook) {
                    matchedCall = candidate;
                }
            }
        }

        // An outgoing call is never updated here, even on a number match; the callback is skipped
        // and null is returned.
        if (matchedCall != null && matchedCall.getCallType() == CallType.Outgoing) {
            matchedCall = null;
        }

        if (matchedCall != null) {
            matchedCall.notification = checkedCall;
            updateAction.accept(matchedCall);
        }

        ActiveCall loggedCall = matchedCall;
        // The log update is queued even when nothing matched, and then it carries a null call.
        DatabaseInjector.instance.executor.submit(new norsavia.core.ProxyTask(
                DatabaseInjector.instance,
                new norsavia.core.MessengerCallLogUpdater(loggedCall, this.callNotifier)));

        return matchedCall;
    }
}
