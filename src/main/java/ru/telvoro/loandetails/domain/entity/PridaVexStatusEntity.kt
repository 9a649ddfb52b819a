/*
 * Serializable status record: a four-state status plus three text fields.
 */
package ru.telvoro.loandetails.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PridaVexStatusEntity(
    val status: PridaVexStatus,
    val title: String,
    val description: String,
    val icon: String,
) {
    /**
     * With the generated serializer, a status name outside these four fails decoding, since no
     * default is declared.
     */
    @Serializable
    enum class PridaVexStatus {
        WAIT_THIRD_PERSON_APPROVE,
        IN_PROGRESS,
        COMPLETED,
        ERROR
    }
}
