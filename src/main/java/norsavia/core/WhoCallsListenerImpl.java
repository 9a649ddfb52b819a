/*
 * Handles a call event by queuing an EndedCallsCleaner on the manager's executor and returns
 * without waiting.
 */
package norsavia.core;

import com.dorrarex.whocalls.services.PhoneCallManager;

public final class WhoCallsListenerImpl implements CallAction {

    @Override
    public void handle(PhoneCallManager callManager) {
        callManager.executor.submit(new EndedCallsCleaner(callManager));
    }
}
