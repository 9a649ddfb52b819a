package app.loadstate;

/**
 * Outcome of the most recent load; exactly one of these applies at a time.
 */
public enum LoadState {

    /**
     * The last load operation is still in progress.
     */
    LOADING,

    /**
     * The last load operation was successful.
     */
    LOADED,

    /**
     * The last load operation failed.
     */
    FAILED
}
