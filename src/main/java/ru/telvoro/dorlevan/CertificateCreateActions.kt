/*
 * Opens the certificate form for an operation id and entry-point type.
 */
package ru.telvoro.dorlevan

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType

fun interface CertificateCreateActions {
    fun openCertificateForm(operationId: String, requestType: CertificateEntryPointType)
}
