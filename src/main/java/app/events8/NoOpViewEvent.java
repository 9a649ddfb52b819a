/*
 * Provides a single shared view event instance that carries no data.
 */
package app.events8;

public final class NoOpViewEvent extends BaseViewEvent {
    public static final NoOpViewEvent INSTANCE = new NoOpViewEvent();
}
