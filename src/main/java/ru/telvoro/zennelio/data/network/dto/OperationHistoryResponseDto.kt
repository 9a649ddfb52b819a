/*
 * Wraps the decoded day groups and a nullable next-page date string.
 */
package ru.telvoro.zennelio.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Both fields become null when absent.
 */
@Serializable
data class OperationHistoryResponseDto(
    val history: List<OperationHistoryItemResponse>? = null,
    val nextPageDate: String? = null
)
