/*
 * Provides one shared singleton instance, with a check that compares the receiver against that
 * instance.
 */
package norsavia.core;

public final class CloseGuard2 {
    public static final CloseGuard2 INSTANCE = new CloseGuard2();

    public void warnIfNotClosed() {
        if (this != INSTANCE) {
            new Throwable("Explicit termination method 'close' not called");
        }
    }
}
