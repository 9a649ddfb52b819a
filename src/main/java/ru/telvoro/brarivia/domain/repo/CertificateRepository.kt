/*
 * Suspend data-access contract for certificates. The fetch calls and getCachedCertificates return
 * untyped results, while the observe, save, clear and refresh calls return nothing.
 */
package ru.telvoro.brarivia.domain.repo

interface CertificateRepository {

    suspend fun fetchCategories(): Any?

    suspend fun fetchPopularCertificates(): Any?

    suspend fun fetchCertificatesByCategory(
        categoryId: Int
    ): Any?

    suspend fun fetchCertificate(id: Long): Any?

    suspend fun observeCertificate(
        id: Long
    ): Unit

    suspend fun observeCertificates(): Unit

    /**
     * Takes an Int id, unlike the Long ids used by fetchCertificate and observeCertificate.
     */
    suspend fun saveCertificate(id: Int): Unit

    suspend fun clearCache()

    suspend fun refreshCertificates()

    suspend fun getCachedCertificates(): Any?

}
