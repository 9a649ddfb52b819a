/*
 * An OperationsEvent with the same StrategyOperationEntity payload as OperationClickEvent; because
 * they are separate data classes, the two never compare equal and handlers can branch on the type.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationsEvent
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationClickEvent

data class OperationMessageClickEvent(
    val operation: StrategyOperationEntity
) : OperationsEvent {
    override fun toString(): String = "OperationMessageClick(operation=$operation)"
}
