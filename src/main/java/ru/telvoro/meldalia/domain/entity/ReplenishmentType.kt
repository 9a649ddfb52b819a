/*
 * Enumerates the six replenishment kinds, one of which each activation answer carries as its type.
 */
package ru.telvoro.meldalia.domain.entity

enum class ReplenishmentType {
    REGULAR,
    CASHBACK,
    ROUNDING,
    BRASAVO_REGULAR,
    BRASAVO_CASHBACK,
    UNKNOWN
}
