/*
 * Callable that seeds the call manager's unset last call log time from the newest call log entry,
 * then returns the manager.
 */
package norsavia.core;

import com.dorrarex.whocalls.services.PhoneCallManager;

import java.util.concurrent.Callable;

public final class FenviRixCheck implements Callable {

    public final WhoCallsHandler owner;

    public FenviRixCheck(WhoCallsHandler handler) {
        owner = handler;
    }

    @Override
    public Object call() {
        PhoneCallManager callManager = owner.serviceContext.phoneCallManager;
        // Locking the value itself stops concurrent calls from reading the log twice. Without the
        // permission, or with no entries, it stays 0 and is read again next call.
        synchronized (callManager.lastCallLogTime) {
            if (callManager.lastCallLogTime.get() == 0) {
                if (CallUtils.hasPermission(callManager.context, "android.permission.READ_CALL_LOG")) {
                    CallLogEntry entry = callManager.callLogReader.readLatest();
                    callManager.lastCallLogTime.set(entry != null ? entry.getTimestamp() : 0);
                }
            }
        }

        return callManager;
    }
}
