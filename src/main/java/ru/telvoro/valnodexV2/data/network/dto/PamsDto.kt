/*
 * Serializable list of PamDto entries; errors defaults to null when the field is absent.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PamsDto(
    val pams: List<PamDto>,
    val errors: List<ErrorPamDto>? = null,
)
