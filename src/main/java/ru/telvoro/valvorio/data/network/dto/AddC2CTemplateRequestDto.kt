/*
 * Serializable request body for a C2C template; favourite is true unless the constructor is given
 * another value.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddC2CTemplateRequestDto(
    val requestId: String,
    val templateName: String,
    val favourite: Boolean = true,
)
