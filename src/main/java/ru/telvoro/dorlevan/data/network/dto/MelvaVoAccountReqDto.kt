/*
 * Serializable paged request for an account's cashback filter and month; page must be given, while
 * size defaults to 25.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MelvaVoAccountReqDto(
    val cba: String,
    val accountId: String,
    val filterCode: CashbackFiltersResponseDto.CashbackFilterCode,
    val month: String,
    val size: Int = 25,
    val page: Int
)
