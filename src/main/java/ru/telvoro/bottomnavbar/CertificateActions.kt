/*
 * Contract to load certificates and expose them as an untyped flow.
 */
package ru.telvoro.bottomnavbar

import kotlinx.coroutines.flow.Flow

interface CertificateActions {
    suspend fun loadCertificates()

    fun observeCertificates(): Flow<*>
}
