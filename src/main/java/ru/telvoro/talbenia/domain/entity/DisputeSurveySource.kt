/*
 * Names where a dispute survey can come from, with lowercase serial names for the three known
 * origins.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.SerialName

enum class DisputeSurveySource {
    @SerialName("history")
    HISTORY,

    @SerialName("verification")
    VERIFICATION,

    @SerialName("instant_block")
    INSTANT_BLOCK,
    /**
     * Having no SerialName, this entry is encoded under its own name, UNKNOWN.
     */
    UNKNOWN
}
