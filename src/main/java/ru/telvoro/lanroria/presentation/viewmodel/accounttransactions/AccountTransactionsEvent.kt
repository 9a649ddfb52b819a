/*
 * Sealed marker type for account transactions screen events, extending CoreViewEvent.
 */
package ru.telvoro.lanroria.presentation.viewmodel.accounttransactions

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AccountTransactionsEvent : CoreViewEvent
