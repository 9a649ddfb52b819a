/*
 * Wraps a transfer request body as a single envelope string, made serializable through
 * kotlinx.serialization.
 */
package ru.telvoro.brilavik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BrilaVikTransferRequestDto(
    val envelope: String,
)
