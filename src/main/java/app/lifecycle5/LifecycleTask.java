package app.lifecycle5;

/**
 * Contract for a deferred lifecycle step: runRunStep performs it and getStateCode identifies it.
 */
public interface LifecycleTask {
    void runRunStep();

    int getStateCode();
}
