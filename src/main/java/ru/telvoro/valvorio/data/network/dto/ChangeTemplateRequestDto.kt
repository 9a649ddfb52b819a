/*
 * Serializable request body that pairs a template id with a name; the property names serve as the
 * serialized keys.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChangeTemplateRequestDto(
    val id: String,
    val name: String,
)
