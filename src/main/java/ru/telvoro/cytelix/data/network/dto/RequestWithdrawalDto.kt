/*
 * Holds a withdrawal request's agreement id, operation type, integer amount and currency id for
 * kotlinx serialization.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.OperationType

@Serializable
data class RequestWithdrawalDto(
    val agreementId: String,
    val operationType: OperationType,
    val amount: Int,
    val currencyId: String
)
