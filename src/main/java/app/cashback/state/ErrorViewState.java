/*
 * One shared error view state, reached through INSTANCE.
 */
package app.cashback.state;

public final class ErrorViewState extends BaseViewState {

    public static final ErrorViewState INSTANCE = new ErrorViewState();
}
