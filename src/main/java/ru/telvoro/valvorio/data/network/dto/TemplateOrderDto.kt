/*
 * Serializable payload pairing a template id with its custom ordering value.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TemplateOrderDto(
    val templateId: String,
    val customOrder: Int,
)
