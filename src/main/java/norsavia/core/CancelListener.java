package norsavia.core;

/**
 * Listens for cancellation events.
 */
public interface CancelListener {

    /**
     * Called when a cancellation has been requested.
     */
    void onCancel();
}
