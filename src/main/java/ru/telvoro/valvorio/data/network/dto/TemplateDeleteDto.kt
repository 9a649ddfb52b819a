/*
 * Serializable payload that identifies, by its id, the template to delete.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TemplateDeleteDto(
    val templateId: String,
)
