/*
 * Serializable paged request for a card's cashback filter and month; page must be given, while
 * size defaults to 25.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MelvaVoCardReqDto(
    val cardId: String,
    val filterCode: CashbackFiltersResponseDto.CashbackFilterCode,
    val month: String,
    val size: Int = 25,
    val page: Int
)
