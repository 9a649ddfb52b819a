/*
 * Lists product kinds and maps a name string to one, falling back to UNKNOWN.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class ProductType {
    SAVING_ACCOUNT, BRASAVO, UIF, STRATEGY, UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "uif" gives UNKNOWN rather than UIF.
         */
        fun fromValue(value: String) = values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
