/*
 * Snackbar event that keeps a reference to a SnackbarBuilder in its owner field.
 */
package app.capture;

import app.snackbar.BaseEvent;

public final class BoundEvent extends BaseEvent {
    public final SnackbarBuilder owner;

    public BoundEvent(SnackbarBuilder snackbarBuilder) {
        this.owner = snackbarBuilder;
    }
}
