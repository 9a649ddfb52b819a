/*
 * Starts a native engine on a separate thread and blocks the caller until a result is reported
 * under a shared lock. onEngineStarted records 0 and signalStartResult records any given status;
 * either one wakes the waiting start call.
 */
package com.norsavia.remoting;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class EngineStarter {
    private final Object lock = new Object();
    /**
     * -1 means no result yet; any other value ends the wait loop.
     */
    private volatile int startResult = -1;

    // Starts the engine on a new thread and waits until a start result is reported
    public void start(final String componentName, final long configuration) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                invokeStartEngine(EngineStarter.this, componentName, configuration);
            }
        };

        new Thread(run).start();
        synchronized (lock) {
            while (-1 == startResult) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
                // A positive status seen after a wakeup is raised as a RuntimeException;
                // interrupts are ignored and the loop waits again.
                if (startResult > 0) {
                    throw new RuntimeException("EngineStarter: error in starting native engine, error code " + startResult);
                }
            }
        }
    }

    @NotObfuscated
    private void onEngineStarted() {
        synchronized (lock) {
            startResult = 0;
            lock.notify();
        }
    }

    public static void signalStartResult(EngineStarter starter, int startStatus) {
        synchronized (starter.lock) {
            starter.startResult = startStatus;
            starter.lock.notify();
        }
    }

    public static int invokeStartEngine(EngineStarter starter, String engine, long parameter) {
        return starter.startEngine(engine, parameter);
    }


    private native int startEngine(String engine, long parameter);
}
