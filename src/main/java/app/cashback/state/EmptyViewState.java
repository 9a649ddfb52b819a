/*
 * One shared empty view state, reached through INSTANCE.
 */
package app.cashback.state;

public final class EmptyViewState extends BaseViewState {

    public static final EmptyViewState INSTANCE = new EmptyViewState();
}
