/*
 * Lists the user actions of the operations-check screen: two buttons, back, and tapping an item.
 */
package ru.telvoro.garronia.presentation.model.operationscheck

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface OperationsCheckEvent : CoreViewEvent {
    data object SecondaryButtonClick : OperationsCheckEvent
    data object PrimaryButtonClick : OperationsCheckEvent
    data object BackClick : OperationsCheckEvent
    /**
     * Only this event carries data, the model of the tapped item.
     */
    data class OperationItemClick(
        val operationItemModel: OperationsCheckModel.OperationItemModel
    ) : OperationsCheckEvent
}
