/*
 * Gives the single shared CallMonitor its dependencies once; any later call returns without
 * changing anything.
 */
package norsavia.core;

public abstract class ServiceInitializer
{
    public static final CallMonitor SHARED_STATE = new CallMonitor();

    public static void initialize(
            com.dorrarex.whocalls.services.PhoneCallManager eventSink,
            ContextHolder2 callSettings,
            MessengerCallLogTable callNotifier,
            CallerInfoResolver callInfoResolver)
    {
        CallMonitor shared = SHARED_STATE;
        synchronized (shared)
        {
            Object mutex = CallMonitor.LOCK;
            // The fields and the flag are written while holding CallMonitor.LOCK, the monitor that
            // awaitInitialized waits on, so waiting threads see them once they wake.
            synchronized (mutex)
            {
                if (shared.initialized) return;
                shared.service = eventSink;
                shared.callSettings = callSettings;
                shared.callNotifier = callNotifier;
                shared.eventSink = callInfoResolver;
                shared.initialized = true;
                // Wakes threads waiting in CallMonitor.awaitInitialized.
                mutex.notifyAll();
            }
        }
    }
}
