/*
 * Lists the list screen's user actions as CoreViewEvent values; only the item tap carries data.
 */
package ru.telvoro.daldevan.presentation.model.list

import ru.telvoro.core.mvvm.CoreViewEvent

/** События списка. */
sealed class ListEvent : CoreViewEvent {

    data object Refresh : ListEvent()
    data object CreateAutoTransferClick : ListEvent()
    /**
     * Carries the tapped order model to the handler.
     */
    data class OnItemClick(val model: OrderModel) : ListEvent()
    data object BackClick : ListEvent()
    data object BackToMainClick : ListEvent()

    data object RetryClick : ListEvent()
}
