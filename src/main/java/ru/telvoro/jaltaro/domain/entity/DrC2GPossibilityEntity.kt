/*
 * Serializable result of a possibility request, holding a single envelope string.
 */
package ru.telvoro.jaltaro.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DrC2GPossibilityEntity(
    val envelope: String,
)
