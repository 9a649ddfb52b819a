/*
 * Serializable request body that pairs an operation id with a template name, both required
 * strings.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateLegacyTemplateRequestDto(
    val operationId: String,
    val templateName: String,
)
