/*
 * Handles an outgoing call by parsing the dialed number and, only under the conditions below,
 * submitting an OutgoingCallTask with a fresh timestamp to the manager's executor.
 */
package norsavia.core;

import com.dorrarex.whocalls.services.OutgoingCallTask;
import com.dorrarex.whocalls.services.PhoneCallManager;

public final class OutgoingCallAction implements CallAction {
    public final String outgoingNumber;

    public OutgoingCallAction(final String outgoingNumber) {
        this.outgoingNumber = outgoingNumber;
    }

    @Override
    public final void handle(final PhoneCallManager phoneCallManager) {
        final String number = outgoingNumber;
        phoneCallManager.logger.debug("i", "onOutgoingCall");
        final PhoneNumber phoneNumber = CallUtils.parseNumber(number);
        final boolean legacyHandling = CallUtils.isLegacyCallHandling();
        final boolean screeningEnabled = CallUtils.isCallScreeningEnabled(phoneCallManager.context);
        // The task is queued when legacy handling is on or call screening is off, and outgoing
        // calls are not set to be ignored; with screening on and legacy handling off, nothing is
        // queued.
        if ((legacyHandling || !screeningEnabled) && !CallUtils.isOutgoingCallIgnored(phoneCallManager.context)) {
            final CallTimestamp timestamp = new CallTimestamp();
            phoneCallManager.logger.debug("i", "onOutgoingCallInner( " + phoneNumber + ", " + timestamp + ")");
            phoneCallManager.executor.submit(new OutgoingCallTask(phoneCallManager, phoneNumber, timestamp));
        }
    }
}
