/*
 * Wraps a StrategyOperationEntity as an OperationModel entry; date defaults to the entity's
 * createAt, so the two match unless a caller passes another date, and that date then takes part in
 * equals.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import java.time.LocalDateTime

import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationModel

data class StrategyOperationModel(
    val operationEntity: StrategyOperationEntity,
    override val date: LocalDateTime = operationEntity.createAt
) : OperationModel {
    override fun toString(): String = "Operation(operationEntity=$operationEntity, date=$date)"
}
