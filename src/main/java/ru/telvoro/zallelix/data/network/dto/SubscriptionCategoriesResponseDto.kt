/*
 * Models a serializable response body whose only field lists CashbackCategoryDto entries.
 */
package ru.telvoro.zallelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SubscriptionCategoriesResponseDto(
    val subscriptionCategories: List<CashbackCategoryDto>,
)
