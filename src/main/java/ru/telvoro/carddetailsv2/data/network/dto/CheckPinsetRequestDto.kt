/*
 * The serializable POST body that carries the card id for the pinset check.
 */
package ru.telvoro.carddetailsv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckPinsetRequestDto(
    val cardId: Long
)
