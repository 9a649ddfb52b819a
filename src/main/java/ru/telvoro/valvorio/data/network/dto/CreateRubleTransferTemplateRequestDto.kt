/*
 * Serializable request body that pairs a request id with a template name, both required strings.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateRubleTransferTemplateRequestDto(
    val requestId: String,
    val templateName: String,
)
