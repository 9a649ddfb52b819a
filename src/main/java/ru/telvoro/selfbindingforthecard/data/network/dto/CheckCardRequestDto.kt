/*
 * Serializable body for checkCardActivationAvailability; applicationId defaults to null when
 * omitted.
 */
package ru.telvoro.selfbindingforthecard.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class CheckCardRequestDto(
    val cardId: String,
    val lastDigits: String,
    val applicationId: String? = null,
)
