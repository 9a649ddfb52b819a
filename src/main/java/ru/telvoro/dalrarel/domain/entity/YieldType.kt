/*
 * Kinds of yield, read and written by constant name through YieldTypeSerializer.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable(YieldTypeSerializer::class)
enum class YieldType {
    Maturity, // До погашения
    Call,
    Offer,
    Unknown;

    companion object {
        /**
         * Matches the exact, case-sensitive name, so null, "maturity" or any other unmatched
         * string gives Unknown.
         */
        fun fromValue(value: String?): YieldType =
            entries.find { it.name == value } ?: Unknown
    }
}
