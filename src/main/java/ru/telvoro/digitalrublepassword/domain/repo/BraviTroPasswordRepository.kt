/*
 * Suspending operations for requesting and registering certificates and for fetching or clearing
 * password recovery. Every method returns Unit, so outcomes must surface through exceptions or
 * other state.
 */
package ru.telvoro.digitalrublepassword.domain.repo

import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

interface BraviTroPasswordRepository {

    suspend fun requestCertificateCode(
        requestCertificateCodeEntity: EsiaRequestCertificateCodeEntity,
    )

    suspend fun requestCertificateCodeWithCallback(
        requestCertificateCodeEntity: EsiaRequestCertificateCodeEntity,
    )

    /**
     * Takes a bare code string, unlike the other operations, which take entities.
     */
    suspend fun registerCertificate(code: String)

    suspend fun registerCustomerCertificate(
        customerCertRegistrationEntity: EsiaCustomerCertRegistrationEntity,
    )

    suspend fun getPasswordRecovery()

    suspend fun clearPasswordRecovery()
}
