/*
 * An OperationsEvent that wraps a StrategyOperationEntity; its toString embeds the entity's own
 * toString, so the entity's fields show in the output.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationsEvent

data class OperationClickEvent(
    val operation: StrategyOperationEntity
) : OperationsEvent {
    override fun toString(): String = "OperationClick(operation=$operation)"
}
