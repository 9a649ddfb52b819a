/*
 * Serializable pairing of a header text with a star count, listed inside survey details.
 */
package ru.telvoro.feedback.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubHeaderDto(
    val header: String,
    val stars: Int,
)
