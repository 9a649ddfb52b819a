/*
 * Serializable request body: optional cba and cardId, required month string.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class CashbackFiltersReqDto(
    val cba: String?,
    val cardId: Long?,
    val month: String
)
