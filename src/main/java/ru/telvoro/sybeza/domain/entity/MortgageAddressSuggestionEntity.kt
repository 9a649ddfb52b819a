package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parsed JSON needs a "suggestions" array; each item needs "value" and "data".
 */
@Serializable
data class MortgageAddressSuggestionEntity(
    val suggestions: List<Suggestion>,
) {

    /**
     * Key "fias_level" must be present, though it may be null.
     */
    @Serializable
    data class Data(
        @SerialName("fias_level") val fiasLevel: String?, /*
        Говорит о том, какой это адрес, город, улица, дом, или нечто более мелкое*/
    )

    @Serializable
    data class Suggestion(
        val value: String,
        val data: Data
    )
}
