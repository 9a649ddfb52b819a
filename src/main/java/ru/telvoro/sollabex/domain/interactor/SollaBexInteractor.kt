/*
 * Declares suspend calls for operations, certificate codes, status and settings. None of them
 * return data, so callers can't read results from the calls themselves. Several share names and
 * signatures with the repository contract, while handleResult, submitOperation, observeEvents,
 * syncStatus and linkOpenedAccount have no match there.
 */
package ru.telvoro.sollabex.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.sollabex.domain.entity.OpenAccountResultEntity
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

interface SollaBexInteractor {

    suspend fun fetchAccountDetails(operationId: String)
    suspend fun registerCustomerCert(customerCertRegistrationEntity: EsiaCustomerCertRegistrationEntity)
    suspend fun checkState()
    suspend fun requestCertificateCode(esiaRequestCertificateCodeEntity: EsiaRequestCertificateCodeEntity)
    suspend fun fetchSettings()
    suspend fun fetchOperationResult(operationId: String)
    suspend fun loadStatus()
    suspend fun verifyCertificateCode(esiaRequestCertificateCodeEntity: EsiaRequestCertificateCodeEntity)
    suspend fun handleResult()
    suspend fun submitOperation(operationId: String)
    suspend fun cancelOperation(operationId: String)
    suspend fun updateEsiaStatus(updateEsiaStatusEntity: UpdateEsiaStatusEntity)
    /**
     * Emits Unit with no payload, so a collector learns only that something happened, not what.
     */
    val dispatcher: SharedFlow<Unit>
    suspend fun observeEvents()
    suspend fun syncStatus()
    suspend fun linkOpenedAccount(operationId: String, openAccountResult: OpenAccountResultEntity)
}
