/*
 * Serializable shape of one cashback banner response; only chipsText is nullable.
 */
package ru.telvoro.accountdetailsv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CashbackBannerEntity(
    val bannerType: CashbackBannerType,
    val bannerText: String,
    val isClickable: Boolean,
    val chipsText: String?,
)
