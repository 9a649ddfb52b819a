/*
 * Carries a transfer response as one envelope string field, mapped by kotlinx.serialization like
 * the request.
 */
package ru.telvoro.brilavik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BrilaVikTransferResponseDto(
    val envelope: String,
)
