/*
 * Serializable status update pairing a request id and an optional oid with one of three statuses.
 */
package ru.telvoro.sollabex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class UpdateEsiaStatusEntity(
    val requestId: String,
    val oid: String?,
    val status: Status,
) {
    @Serializable
    enum class Status {
        AUTH_ONLY,
        ACTIVE,
        REJECTED,
    }
}
