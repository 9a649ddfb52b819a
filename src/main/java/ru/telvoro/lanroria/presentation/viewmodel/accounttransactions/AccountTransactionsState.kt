/*
 * Sealed marker type for account transactions screen states, extending CoreViewState.
 */
package ru.telvoro.lanroria.presentation.viewmodel.accounttransactions

import ru.telvoro.core.mvvm.CoreViewState

sealed interface AccountTransactionsState : CoreViewState
