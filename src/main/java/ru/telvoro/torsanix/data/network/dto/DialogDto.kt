/*
 * Serializable dialog record; an absent summary decodes as null and absent messages decode as an
 * empty list.
 */
package ru.telvoro.torsanix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DialogDto(
    val id: Long,
    val type: String,
    val status: String,
    val category: CategoryDto,
    val summary: SummaryDto? = null,
    val messages: List<MessageDto> = emptyList()
)
