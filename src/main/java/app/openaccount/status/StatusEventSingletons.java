/*
 * Defines five status events as separate instances of one field-less class, created once at class
 * initialization. The class declares no equals, so events can be told apart only by identity. Each
 * constant must be compared by reference, and a freshly constructed instance matches none of them.
 */
package app.openaccount.status;

import ru.telvoro.lanroria.presentation.viewmodel.status.StatusEvent;

public final class StatusEventSingletons implements StatusEvent {
    public static final StatusEventSingletons closeEvent;
    public static final StatusEventSingletons contactSupportEvent;
    public static final StatusEventSingletons goBackEvent;
    public static final StatusEventSingletons retryEvent;
    public static final StatusEventSingletons updateEvent;

    static {
        StatusEventSingletons statusEventSingletons;
        // One local variable is reused for each creation, assigning instances in the order retry,
        // close, contact support, go back, update.
        statusEventSingletons = new StatusEventSingletons();

        retryEvent = statusEventSingletons;
        statusEventSingletons = new StatusEventSingletons();

        closeEvent = statusEventSingletons;
        statusEventSingletons = new StatusEventSingletons();

        contactSupportEvent = statusEventSingletons;
        statusEventSingletons = new StatusEventSingletons();

        goBackEvent = statusEventSingletons;
        statusEventSingletons = new StatusEventSingletons();

        updateEvent = statusEventSingletons;
    }
}
