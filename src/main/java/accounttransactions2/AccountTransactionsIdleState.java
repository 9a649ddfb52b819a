/*
 * One shared instance of a state type that has no fields, so every use of the idle state is this
 * same object.
 */
package accounttransactions2;

import ru.telvoro.lanroria.presentation.viewmodel.accounttransactions.AccountTransactionsState;

public final class AccountTransactionsIdleState implements AccountTransactionsState {
    public static final AccountTransactionsIdleState INSTANCE = new AccountTransactionsIdleState();
}
