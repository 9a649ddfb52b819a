/*
 * Declares view events for the confirmation success screen, with DoneClick as a singleton object.
 */
package ru.telvoro.cytelix.presentation.model.transactionconfirm

import ru.telvoro.core.mvvm.CoreViewEvent

interface TransactionConfirmSuccessEvent: CoreViewEvent {
    data object DoneClick: TransactionConfirmSuccessEvent
}
