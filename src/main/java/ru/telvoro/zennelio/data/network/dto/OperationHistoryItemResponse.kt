/*
 * Groups one day's decoded operations under that day's date.
 */
package ru.telvoro.zennelio.data.network.dto

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * A missing operation list decodes to null, not to an empty list.
 */
@Serializable
data class OperationHistoryItemResponse(
    @Serializable(with = LocalDateSerializer::class)
    val operationDate: LocalDate,
    val operationList: List<OperationHistoryDto>? = null
)
