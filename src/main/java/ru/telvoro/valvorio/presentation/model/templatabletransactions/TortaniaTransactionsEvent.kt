/*
 * Defines the transactions screen's three events: going back, retrying, and clicking an item, the
 * last carrying the clicked transaction model.
 */
package ru.telvoro.valvorio.presentation.model.templatabletransactions

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TortaniaTransactionsEvent : CoreViewEvent {

    data object BackClick : TortaniaTransactionsEvent()

    data class ItemClick(
        val model: TortaniaTransactionModel,
    ) : TortaniaTransactionsEvent()

    data object Retry : TortaniaTransactionsEvent()
}
