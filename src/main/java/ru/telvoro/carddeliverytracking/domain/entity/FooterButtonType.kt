/*
 * Enumerates footer button actions, decoded through FooterButtonTypeSerializer, with UNKNOWN as
 * the fallback.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = FooterButtonTypeSerializer::class)
enum class FooterButtonType {
    DEACTIVATION,
    ACTIVATION,
    UNKNOWN;

    companion object {
        /**
         * Scans entries for an exact, case-sensitive name match and returns UNKNOWN otherwise, so
         * "activation" yields UNKNOWN.
         */
        fun fromValue(from: String): FooterButtonType = entries.firstOrNull() { it.name == from } ?: UNKNOWN
    }
}
