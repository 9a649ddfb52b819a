/*
 * Serializable model holding a min/max length pair and a list of regex-pattern rules, each with a
 * message.
 */
package ru.telvoro.codeword.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValidationDataEntity(
    val metadata: Metadata,
    val rules: List<Rule>
) {
    @Serializable
    data class Metadata(
        val length: Length
    ) {
        @Serializable
        data class Length(
            val min: Int,
            val max: Int
        )
    }

    /**
     * The pattern is stored as a plain string and is not compiled or checked here.
     */
    @Serializable
    data class Rule(
        val regexp: String,
        val message: String
    )
}
