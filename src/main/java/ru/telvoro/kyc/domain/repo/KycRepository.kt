/*
 * Suspending repository contract for saving, loading, reading and clearing KYC data, with every
 * result typed as Any?.
 */
package ru.telvoro.kyc.domain.repo

interface KycRepository {
    suspend fun saveKycData(): Any?

    suspend fun loadUserDetails(forceRefresh: Boolean): Any?
    suspend fun getUserDetails(): Any?

    suspend fun loadVerificationStatus(forceRefresh: Boolean): Any?

    suspend fun clearKycData(): Any?
}
