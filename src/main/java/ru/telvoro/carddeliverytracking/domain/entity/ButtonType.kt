/*
 * Enumerates the button kinds a payload can name, decoded through ButtonTypeSerializer.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = ButtonTypeSerializer::class)
enum class ButtonType {
    DETAILS,
    PROLONGATION,
    ORDER,
    GO_TO_PARTNER,
    NONE;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and falls back to NONE, so "details"
         * yields NONE.
         */
        fun fromValue(from: String) = values().firstOrNull { it.name == from } ?: NONE
    }
}
