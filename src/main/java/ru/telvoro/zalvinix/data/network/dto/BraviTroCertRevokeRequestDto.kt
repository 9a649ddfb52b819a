/*
 * Module-internal serializable holder of a single string field named request.
 */
package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BraviTroCertRevokeRequestDto(
    val request: String,
)
