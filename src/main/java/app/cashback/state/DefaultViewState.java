/*
 * One shared default cashback state, reached through INSTANCE.
 */
package app.cashback.state;

public final class DefaultViewState extends BaseCashbackState {

    public static final DefaultViewState INSTANCE = new DefaultViewState();
}
