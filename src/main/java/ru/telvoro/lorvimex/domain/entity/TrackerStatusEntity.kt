/*
 * Enumerates tracker statuses, which TrackerStatusEntitySerializer reads and writes as strings.
 */
package ru.telvoro.lorvimex.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = TrackerStatusEntitySerializer::class)
enum class TrackerStatusEntity {

    PENDING,
    SENT,
    SUCCESS,
    PROCESSING,
    REJECT,
    UNKNOWN,
    ;

    companion object {
        /**
         * The match is exact and case-sensitive: "REJECT" gives REJECT, while "reject" or
         * "REJECTED" gives UNKNOWN.
         */
        fun fromValue(value: String): TrackerStatusEntity {
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
