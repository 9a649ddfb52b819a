/*
 * Serializable request body for bindCardToAccount; only cba may be null.
 */
package ru.telvoro.selfbindingforthecard.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BindCardRequestDto(
    val cardId: String,
    val lastDigits: String,
    val cba: String?,
    val accountName: String,
)
