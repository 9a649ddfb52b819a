/*
 * Cashback banner kinds, decoded through a custom serializer so that an unrecognised name maps to
 * UNKNOWN instead of failing.
 */
package ru.telvoro.accountdetailsv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = CashbackBannerTypeSerializer::class)
enum class CashbackBannerType {
    CASHBACK_PROCESS,
    CALCULATOR,
    MONTHLY_CASHBACK,
    UNKNOWN;

    companion object {
        fun fromValue(value: String): CashbackBannerType {
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
