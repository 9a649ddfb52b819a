/*
 * Carries a possibility response as one envelope string that kotlinx.serialization maps to and
 * from the wire format.
 */
package ru.telvoro.brilavik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BrilaVikPossibilityResponseDto(
    val envelope: String,
)
