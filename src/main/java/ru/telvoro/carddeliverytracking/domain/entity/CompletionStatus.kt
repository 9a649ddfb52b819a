/*
 * Enumerates two completion outcomes, decoded through CompletionStatusSerializer.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = CompletionStatusSerializer::class)
enum class CompletionStatus {
    SUCCESFULLY,
    UNSUCCESSFULLY
    ;

    companion object {
        /**
         * Returns null when no constant has exactly this name, e.g. for lowercase input.
         */
        fun fromValueOrNull(from: String) = values().firstOrNull { it.name == from }
    }
}
