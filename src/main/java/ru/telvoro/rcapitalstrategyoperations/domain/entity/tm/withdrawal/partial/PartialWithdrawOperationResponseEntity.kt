package ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial

import kotlinx.serialization.Serializable

/**
 * Идентификатор операции по заявке о частичном выводе
 *
 * @property id Идентификатор операции
 */
@Serializable
internal data class PartialWithdrawOperationResponseEntity(
    val id: String,
)
