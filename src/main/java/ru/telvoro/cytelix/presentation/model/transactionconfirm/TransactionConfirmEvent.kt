/*
 * Events from the transaction confirmation screen: back, call, confirm, cancel and FAQ presses,
 * plus a retry that carries an exception.
 */
package ru.telvoro.cytelix.presentation.model.transactionconfirm

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModel.TransactionConfirmException

sealed interface TransactionConfirmEvent : CoreViewEvent {
    data object BackClick : TransactionConfirmEvent
    data object CallClick : TransactionConfirmEvent
    data object ConfirmClick : TransactionConfirmEvent
    data object CancelClick : TransactionConfirmEvent
    data object FaqClick : TransactionConfirmEvent
    /**
     * The only event with a payload, a TransactionConfirmException, the type nested in
     * TransactionConfirmViewModel.
     */
    data class TryAgainClick(val ex: TransactionConfirmException) : TransactionConfirmEvent
}
