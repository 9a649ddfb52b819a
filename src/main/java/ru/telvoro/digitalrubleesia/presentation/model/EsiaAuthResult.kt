/*
 * Sealed result of an authorization step, either a permission result (request id, oid, one of four
 * statuses) or a wrapped certificate code entity, so a `when` over it can cover both cases
 * exhaustively.
 */
package ru.telvoro.digitalrubleesia.presentation.model

import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

sealed class EsiaAuthResult {

    data class EsiaPermissionAuthResult(
        val requestId: String,
        val oid: String,
        val status: Status
    ) : EsiaAuthResult() {
        enum class Status {
            AUTH_FAILED,
            CONFIRMATION_REQUIRED,
            ACCESS_REJECTED,
            ACCESS_ALLOWED
        }
    }

    data class EsiaRequestCertificateCodeResult(
        val resultEntity: EsiaRequestCertificateCodeEntity
    ) : EsiaAuthResult()

}
