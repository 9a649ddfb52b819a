/*
 * Serializable sign status holder; when decoding input that has no status field, the default makes
 * it UNKNOWN.
 */
package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class QualificationSignStatusEntity(
    val status: Status = Status.UNKNOWN
) {
    enum class Status {
        SENT,
        ERROR,
        IN_PROGRESS,
        NEW,
        UNKNOWN
    }
}
