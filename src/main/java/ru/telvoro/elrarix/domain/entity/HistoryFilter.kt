/*
 * Lists history filter categories that can be passed between Android components as Parcelable
 * values and looked up from deeplink strings.
 */
package ru.telvoro.elrarix.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class HistoryFilter : Parcelable {
    ALL,
    TRADES,
    PAYMENTS,
    REPOSIT,
    IN_OUT;

    companion object {
        private const val ALL_DEEPLINK_VALUE = "all"
        private const val TRADES_DEEPLINK_VALUE = "trades"
        private const val PAYMENTS_DEEPLINK_VALUE = "payments"
        private const val REPOSIT_DEEPLINK_VALUE = "reposit"
        private const val IN_OUT_DEEPLINK_VALUE = "inOut"

        /**
         * Matching is exact and case-sensitive, so "inOut" maps to IN_OUT but "inout", a null
         * value or any unknown string returns null rather than a default.
         */
        fun parseDeeplinkValue(filter: String?): HistoryFilter? {
            return when (filter) {
                null -> null
                TRADES_DEEPLINK_VALUE -> TRADES
                ALL_DEEPLINK_VALUE -> ALL
                IN_OUT_DEEPLINK_VALUE -> IN_OUT
                REPOSIT_DEEPLINK_VALUE -> REPOSIT
                PAYMENTS_DEEPLINK_VALUE -> PAYMENTS
                else -> null
            }
        }
    }
}
