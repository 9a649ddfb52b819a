/*
 * Handles a ringing notification given as a context and call pair. If an active call with the same
 * number is still ringing or off-hook, nothing happens. Otherwise a new ActiveCall is added to the
 * shared list, a database update is queued, and the service logs the call and submits a ringing
 * notifier on its own executor. The service must already be set by ServiceInitializer.initialize.
 */
package norsavia.core;

import android.content.Context;
import android.util.Pair;

import app.flows2.CallState2;

public final class RingingCallHandler implements ResultCallback
{
    public final CallMonitor manager;

    public RingingCallHandler(CallMonitor manager)
    {
        this.manager = manager;
    }

    @Override
    public final void accept(Object input)
    {
        Pair<Context, NotificationCall> pair = (Pair<Context, NotificationCall>) input;
        CallMonitor self = manager;
        Context ctx = pair.first;
        NotificationCall newCall = pair.second;

        // A call for the same number that is still ringing or off-hook is not registered again.
        boolean duplicateFound = false;
        for (ActiveCall existing : self.activeCalls) {
            // A same-number call in any other state does not block a new entry.
            if (existing.getPhoneNumber().equals(newCall.getPhoneNumber())) {
                CallState2 st = existing.notification.getCallState();
                if (st == CallState2.Ringing || st == CallState2.Offhook) {
                    duplicateFound = true;
                    break;
                }
            }
        }

        if (!duplicateFound) {
            ActiveCall entry = new ActiveCall(
                    newCall,
                    CallUtils.getMnc(ctx, 0),
                    CallUtils.getMcc(ctx, 0)
            );

            self.activeCalls.add(entry);

            // The entry is in the list before the database task is queued, so updateCall can match
            // it while the write is still pending.
            DatabaseInjector.instance.executor.submit(
                    new ProxyTask(
                            DatabaseInjector.instance,
                            new CallUpdateTask(entry, self.callNotifier)
                    )
            );

            // service is set only by ServiceInitializer.initialize; until then it is null and the
            // next line throws.
            com.dorrarex.whocalls.services.PhoneCallManager svc = self.service;
            svc.logger.log("i", "onMessengerCallRinging(" + newCall + ")");
            svc.executor.submit(
                    new com.dorrarex.whocalls.services.RingingNotifier(svc, newCall)
            );
        }
    }
}
