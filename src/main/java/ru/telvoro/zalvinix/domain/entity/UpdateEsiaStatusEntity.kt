/*
 * Carries a request id, a nullable oid and one of three statuses, serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.zalvinix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class UpdateEsiaStatusEntity(val requestId: String, val oid: String?, val status: Status) {

    @Serializable
    enum class Status {
        AUTH_ONLY,
        ACTIVE,
        REJECTED,
    }
}
