/*
 * Stateless OpenEvent subtype shared through INSTANCE; equality stays identity-based.
 */
package cashback.events;

public final class OnOpenClick extends OpenEvent {
    public static final OnOpenClick INSTANCE = new OnOpenClick();
}
