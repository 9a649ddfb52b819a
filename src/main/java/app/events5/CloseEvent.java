/*
 * Stateless singleton ViewEvent; callers share the one INSTANCE.
 */
package app.events5;

public final class CloseEvent extends ViewEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
