/*
 * A single suspending lookup by phone number string that returns an untyped nullable result.
 */
package ru.telvoro.prideno.domain.repo

interface PrideNoRepository {
    suspend fun getContactsProvidersWithExceptions(phoneNumber: String): Any?
}
