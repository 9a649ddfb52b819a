/*
 * Runnable that captures a watcher and a payload; Debouncer posts it to the main looper, and
 * running it hands the payload to notifyListeners.
 */
package norsavia.core;

public final class DelayedCallback implements Runnable {

    public final TextChangeWatcher callback;
    public final Object payload;

    public DelayedCallback(TextChangeWatcher callback, Object payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.callback.notifyListeners(payload);
    }
}
