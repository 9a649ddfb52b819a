/*
 * Body for getBrokerOperationDetails: the operation id plus its OperationHistoryType.
 */
package ru.telvoro.zennelio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetHistoryDetailsRequest(
    val operationId: String,
    val operationType: OperationHistoryType
)
