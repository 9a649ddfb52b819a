package norsavia.core;

public final class InstanceHolder3 {

    /**
     * Volatile, so a write on one thread is visible to readers on other threads without locking.
     */
    public static volatile InstanceHolder3 instance;
}
