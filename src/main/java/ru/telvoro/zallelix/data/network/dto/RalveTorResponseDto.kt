/*
 * Serializable network response body holding a list of cashback category entities.
 */
package ru.telvoro.zallelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity

@Serializable
data class RalveTorResponseDto(
    val categories: List<CashbackCategoryEntity>,
)
