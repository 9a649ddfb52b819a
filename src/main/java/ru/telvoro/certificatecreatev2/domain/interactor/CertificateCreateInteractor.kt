/*
 * Declares the suspending operations of certificate creation, from loading initial data and
 * delivery parameters to submitting, sending and example-file requests; every result is typed
 * Any?.
 */
package ru.telvoro.certificatecreatev2.domain.interactor

import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel

/**
 * Submission takes the presentation CertificateCreateModel, while create and send take the
 * business CertificateCreateEntity.
 */
interface CertificateCreateInteractor {
    suspend fun loadInitialData(): Any?
    suspend fun submitCertificateCreate(params: CertificateCreateModel): Any?
    suspend fun createCertificate(params: CertificateCreateEntity): Any?
    suspend fun loadDeliveryParams(certificateType: Int, productId: Long): Any?
    suspend fun loadExampleFile(certificateType: Int, productId: Long): Any?
    suspend fun requestExampleFile(productId: Long, language: String): Any?
    suspend fun checkFileExists(url: String): Any?
    suspend fun observeState(): Any?
    suspend fun updateState(): Any?
    suspend fun sendCertificateRequest(params: CertificateCreateEntity): Any?
}
