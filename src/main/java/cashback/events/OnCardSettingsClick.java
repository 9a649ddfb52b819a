/*
 * Stateless CardAction subtype shared through INSTANCE; equality stays identity-based.
 */
package cashback.events;

public final class OnCardSettingsClick extends CardAction {
    public static final OnCardSettingsClick INSTANCE = new OnCardSettingsClick();
}
