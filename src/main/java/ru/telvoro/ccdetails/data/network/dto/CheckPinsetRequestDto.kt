/*
 * kotlinx.serialization body for the PIN check, carrying only the card id.
 */
package ru.telvoro.ccdetails.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckPinsetRequestDto(
    val cardId: Long
)
