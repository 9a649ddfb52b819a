/*
 * Opens certificate creation for a product, certificate details identified by category id and
 * certificate id, or a certificates view described by AccountCertificatesParams; the first two
 * also take an entry point type.
 */
package ru.telvoro.certificatecreatev2

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesParams

interface CertificateCreateApi {
    fun openCertificateCreate(productId: String, entryPointType: CertificateEntryPointType)
    fun openCertificateDetails(
        categoryId: Int,
        certificateId: Long,
        productId: String,
        entryPointType: CertificateEntryPointType
    )
    fun openCertificates(params: AccountCertificatesParams)
}
