/*
 * Holds the lock, the result and the done flag that a thread waits on while a remote instance is
 * created.
 */
package norsavia.core;

public final class PendingCall {
    public final Object lock;
    public volatile ProxyRequest response;
    public boolean done;

    public PendingCall(Object lock) {
        this.lock = lock;
        this.response = null;
        this.done = false;
    }
}
