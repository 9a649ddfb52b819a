/*
 * Models a serializable list of suggestions, each pairing a text value with data holding an inn
 * string and a nested address value.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * Every nested class is also annotated, since each needs its own generated serializer.
 */
@Serializable
data class MortgagePartiesSuggestionsEntity(
    val suggestions: List<Suggestion>
) {
    @Serializable
    data class Suggestion(
        val value: String,
        val data: Data
    ) {
        @Serializable
        data class Data(
            val inn: String,
            val address: Address
        ) {
            @Serializable
            data class Address(
                val value: String
            )
        }
    }
}
