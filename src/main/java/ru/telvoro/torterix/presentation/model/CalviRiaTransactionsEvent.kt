/*
 * Closed set of user actions on the transactions screen; because the class is sealed, a when over
 * these events can be exhaustive without an else branch.
 */
package ru.telvoro.torterix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.torterix.domain.entity.TransactionEntity

sealed class CalviRiaTransactionsEvent : CoreViewEvent {
    data object BackClick : CalviRiaTransactionsEvent()
    data object OpenDatePicker : CalviRiaTransactionsEvent()
    data object ClearDates : CalviRiaTransactionsEvent()
    /**
     * The only event that carries data: the whole transaction entity, not just its id.
     */
    data class OpenTransactionDetails(
        val transaction: TransactionEntity
    ) : CalviRiaTransactionsEvent()
}
