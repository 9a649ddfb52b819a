/*
 * Stateless singleton ViewEvent; callers pass the shared INSTANCE around.
 */
package app.events5;

public final class RefreshEvent extends ViewEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
