/*
 * Request body for both RestApi list calls; size defaults to 20 when the caller omits it.
 */
package ru.telvoro.zennelio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetOperationsHistoryDto(
    val fromDate: String? = null,
    val size: Int = 20,
    // фильтры
    val filter: OperationsHistoryFilter? = null
)
