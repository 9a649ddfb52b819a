/*
 * Serializable payload holding only an instalment profile serial number as a Long.
 */
package ru.telvoro.qualetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TextDto(
    val instalmentProfileSerno: Long
)
