/*
 * The serializable pinset check result; since pinsetByClient has no default, decoding fails if the
 * field is absent.
 */
package ru.telvoro.carddetailsv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckPinsetResponseDto(
    val pinsetByClient: Boolean
)
