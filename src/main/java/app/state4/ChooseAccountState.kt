/*
 * Holds the accounts offered for choice and the one currently selected.
 */
package app.state4

import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.core.mvvm.CoreViewState

data class ChooseAccountState(
    val accounts: List<AccountModel>,
    val selectedAccount: AccountModel
) : CoreViewState
