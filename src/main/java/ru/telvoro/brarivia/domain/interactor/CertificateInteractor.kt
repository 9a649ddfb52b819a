/*
 * Suspend operations for loading, caching and observing certificates, categories and popular
 * certificates. The load calls return Unit, and the observe calls return untyped results.
 */
package ru.telvoro.brarivia.domain.interactor

import app.flow.Flow3

interface CertificateInteractor {

    suspend fun saveCertificate()

    /**
     * Returns a Flow3 whose element type is left unspecified.
     */
    fun getCertificateFlow(): Flow3<*>

    suspend fun clearCache()

    suspend fun refreshCertificates()

    suspend fun loadCategories(): Unit

    suspend fun loadPopularCertificates(): Unit

    suspend fun loadCertificatesByCategory(categoryId: Int): Unit

    suspend fun observeCertificatesByCategory(categoryId: Int): Any?

    suspend fun loadCertificate(id: Long): Unit

    suspend fun observeCertificate(id: Long): Any?

}
