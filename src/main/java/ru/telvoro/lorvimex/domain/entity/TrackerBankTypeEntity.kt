/*
 * Enumerates bank roles, which TrackerBankTypeEntitySerializer reads and writes as strings.
 */
package ru.telvoro.lorvimex.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = TrackerBankTypeEntitySerializer::class)
enum class TrackerBankTypeEntity {

    SENDER,
    TRANSIT,
    RECEIVER,
    UNKNOWN,
    ;

    companion object {
        /**
         * The name match is exact and case-sensitive: "SENDER" gives SENDER, while "sender" or an
         * empty string gives UNKNOWN.
         */
        fun fromValue(value: String): TrackerBankTypeEntity {
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
