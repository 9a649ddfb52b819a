/*
 * Serializable request body that carries only one string: a template identifier.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResumeBelnoLorDto(
    val templateId: String
)
