/*
 * Lists the security kinds, which are serialized by their constant names through
 * SecurityTypeSerializer.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = SecurityTypeSerializer::class)
enum class SecurityType {
    Stock,
    Bond,
    Fund,
    FX,
    Uif,
    StrategyIIA,
    StrategyTm,
    Unknown;

    companion object {

        /**
         * The match is exact and case-sensitive, so null or any other text gives Unknown; for
         * example "bond" gives Unknown.
         */
        fun fromValue(value: String?): SecurityType =
            entries.find { it.name == value } ?: Unknown

        val supportedFavouriteTypes: List<SecurityType> = listOf(Stock, Bond, Fund, FX)
    }
}
