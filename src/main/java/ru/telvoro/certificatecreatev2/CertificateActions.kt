/*
 * Requests or removes a certificate by its id, and stores AlleDexParamsEntity delivery parameters.
 */
package ru.telvoro.certificatecreatev2

import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity

interface CertificateActions {
    suspend fun requestCertificate(id: Long): Any?
    fun removeCertificate(id: Long)
    fun saveDeliveryParams(params: AlleDexParamsEntity)
}
