/*
 * Enumerates tariff block line kinds and maps raw strings onto them.
 */
package ru.telvoro.valdetor.presentation.model

enum class TariffBlockLineType {
    TARIFF,
    BANKS,
    ATM_MAP,
    CASHBACK_EXCEPTION,
    FULL_TARIFF,
    BOTTOM_SHEET,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "tariff" or any unlisted text returns UNKNOWN
         * rather than throwing.
         */
        fun creteFromString(value: String): TariffBlockLineType {
            return when (value) {
                "TARIFF" -> TARIFF
                "FULL_TARIFF" -> FULL_TARIFF
                "ATM_MAP" -> ATM_MAP
                "BANKS" -> BANKS
                "BOTTOM_SHEET" -> BOTTOM_SHEET
                "CASHBACK_EXCEPTION" -> CASHBACK_EXCEPTION
                else -> UNKNOWN
            }
        }
    }
}
