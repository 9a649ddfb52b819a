/*
 * Performs the off-hook step on PhoneCallManager's executor: it picks the active incoming call,
 * restamps it and announces that it was answered.
 */
package com.dorrarex.whocalls.services;

import norsavia.core.CallSnapshot;
import norsavia.core.CallUtils;
import norsavia.core.StringUtils;

// Runs when the phone goes off-hook. Finds the matching incoming call (by phone number if one is
// given, otherwise the most recently started incoming call), marks it as off-hook and notifies listeners.
public final class OffhookTask implements Runnable {
    public final PhoneCallManager callService;
    public final String phoneNumber;
    /**
     * Despite its name, CallEventAction passes its sim value here; it selects the SIM for the
     * MCC/MNC lookup and is also stored as the call's state.
     */
    public final int callType;
    public OffhookTask(PhoneCallManager phoneCallManager, String phoneNumber, int i) {
        this.callService = phoneCallManager;
        this.phoneNumber = phoneNumber;
        this.callType = i;
    }

    @Override
    public void run() {
        CallSnapshot call;
        if (StringUtils.isEmpty(phoneNumber)) {
            callService.logger.broadcast("i", "phone number is empty");
            synchronized (callService.activeCalls) {
                call = null;
                for (CallSnapshot next : callService.activeCalls.values()) {
                    // Only type 1 entries qualify, and the strict comparison keeps the first entry
                    // found when two incoming calls share a start time.
                    if (next.type == 1 && (call == null || call.startTime < next.startTime)){
                        call= next;
                    }
                }
            }
        } else {
            callService.logger.broadcast("i", "phone number is not empty");
            // The lookup uses the same normalized key that addActiveCall stores under; a missing
            // entry or a non-type-1 entry gives null, so nothing below runs.
            call =PhoneCallManager.getActiveCall(this.callService, phoneNumber);
        }

        callService.logger.broadcast("i", "callInfo = " + call);
        if (call != null) {
            // Restarting the clock here makes drainActiveCalls measure duration from the answer
            // rather than from the first ring.
            call.startTime = System.currentTimeMillis();
            call.mcc = CallUtils.getMcc(callService.context, callType);
            call.mnc = CallUtils.getMnc(callService.context, callType);
            call.state = this.callType;
            // Marking the call ended keeps drainActiveCalls from rewriting this type 1 call as
            // type 3.
            call.ended = true;
            // Setting Offhook here is what later makes CallEventAction skip queuing another task
            // for a repeated off-hook event.
            this.callService.state.set(PhoneManagerImpl$State.Offhook);
            PhoneCallManager.notifyRinging(callService, call.number, this.callType);
        }
    }
}
