/*
 * Serializable wrapper holding a single URL string, with no validation applied.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FallbackUrlEntity(
    val url: String
)
