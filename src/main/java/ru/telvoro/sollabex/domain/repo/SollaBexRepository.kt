/*
 * Defines suspend calls for account details, certificate codes, customer certificate registration,
 * ESIA status, settings and operation cancellation. Every call returns Unit, so none hands data
 * back to its caller.
 */
package ru.telvoro.sollabex.domain.repo

import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

interface SollaBexRepository {
    suspend fun fetchAccountDetails(operationId: String)

    /**
     * Has no counterpart in the interactor contract, and neither does loadPendingOperations.
     */
    suspend fun clearCache()

    suspend fun checkState()

    suspend fun requestCertificateCode(esiaRequestCertificateCodeEntity: EsiaRequestCertificateCodeEntity)

    suspend fun fetchSettings()

    suspend fun fetchOperationResult(operationId: String)

    suspend fun loadStatus()

    suspend fun verifyCertificateCode(esiaRequestCertificateCodeEntity: EsiaRequestCertificateCodeEntity)

    suspend fun registerCustomerCert(customerCertRegistrationEntity: EsiaCustomerCertRegistrationEntity)

    suspend fun updateEsiaStatus(updateEsiaStatusEntity: UpdateEsiaStatusEntity)

    suspend fun cancelOperation(operationId: String)

    suspend fun loadPendingOperations()
}
