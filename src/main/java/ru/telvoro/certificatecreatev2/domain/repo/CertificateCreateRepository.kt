/*
 * Declares suspending data calls for accounts, paged lists, certificate details, file and sample
 * URLs, saving, updating, deleting and status observation, each returning an untyped Any?.
 */
package ru.telvoro.certificatecreatev2.domain.repo

import ru.telvoro.businessmodel.certificate.CertificateCreateEntity

interface CertificateCreateRepository {

    suspend fun fetchAccounts(): Any?

    suspend fun fetchPage(startPage: Int, pageSize: Int): Any?

    suspend fun fetchCertificateDetails(certificateType: Int, id: Long): Any?

    suspend fun getFileUrl(fileId: String): Any?

    suspend fun deleteDraft(id: Long): Any?

    suspend fun saveCertificate(entity: CertificateCreateEntity): Any?

    suspend fun fetchSampleUrls(language: String): Any?

    suspend fun observeStatus(): Any?

    suspend fun updateCertificate(entity: CertificateCreateEntity): Any?

    suspend fun fetchCertificateById(id: Long): Any?
}
