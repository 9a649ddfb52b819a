/*
 * Serializable request body that wraps an ordered list of TemplateOrderDto entries.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReorderTemplatesRequestDto(
    val list: List<TemplateOrderDto>
)
