/*
 * Stateless singleton ViewEvent; carries no data, so one INSTANCE suffices.
 */
package app.events5;

public final class DismissEvent extends ViewEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
