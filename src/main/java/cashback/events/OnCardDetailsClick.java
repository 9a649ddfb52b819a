/*
 * Stateless CardAction subtype shared through INSTANCE; equality stays identity-based.
 */
package cashback.events;

public final class OnCardDetailsClick extends CardAction {
    public static final OnCardDetailsClick INSTANCE = new OnCardDetailsClick();
}
