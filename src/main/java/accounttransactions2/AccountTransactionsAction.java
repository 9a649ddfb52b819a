/*
 * Two shared instances of an event type with no fields and no equals override, so `first` and
 * `second` differ only by identity.
 */
package accounttransactions2;

import ru.telvoro.lanroria.presentation.viewmodel.accounttransactions.AccountTransactionsEvent;

public final class AccountTransactionsAction implements AccountTransactionsEvent {
    /**
     * Compare against these constants by reference, since no other state tells them apart.
     */
    public static final AccountTransactionsAction first = new AccountTransactionsAction();
    public static final AccountTransactionsAction second = new AccountTransactionsAction();
}
