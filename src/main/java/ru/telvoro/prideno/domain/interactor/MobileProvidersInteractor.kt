/*
 * Suspending provider lookups by Int id or phone string, both returning untyped nullable results.
 */
package ru.telvoro.prideno.domain.interactor

interface MobileProvidersInteractor {
    suspend fun getProviderById(providerId: Int): Any?
    suspend fun findProviderByPhone(phoneNumber: String): Any?
}
