/*
 * Serializable request body that pairs a request identifier string with a template name.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateTemplateRequestDto(
    val requestId: String,
    val templateName: String
)
