/*
 * Holds the two result kinds an Esia authorization step yields: a permission result with request
 * id, oid and one of four statuses, or a wrapped certificate-code entity.
 */
package ru.telvoro.zalvinix.presentation.model.esia

import ru.telvoro.zalvinix.domain.entity.EsiaRequestCertificateCodeEntity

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
