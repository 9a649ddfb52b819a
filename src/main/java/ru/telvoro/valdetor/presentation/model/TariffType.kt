/*
 * Maps tariff type strings to enum values; only the exact text "CARD" gives CARD, anything else
 * gives UNKNOWN.
 */
package ru.telvoro.valdetor.presentation.model

enum class TariffType {
    CARD,
    UNKNOWN;

    companion object {
        fun creteFromString(value: String): TariffType {
            return when (value) {
                "CARD" -> CARD
                else -> UNKNOWN
            }
        }
    }
}
