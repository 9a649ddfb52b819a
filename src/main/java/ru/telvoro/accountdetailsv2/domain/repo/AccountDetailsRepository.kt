/*
 * Declares suspending, nullable account details fetches by String or Long id.
 */
package ru.telvoro.accountdetailsv2.domain.repo

interface AccountDetailsRepository {
    suspend fun fetchAccountDetails(accountId: String): Any?
    suspend fun fetchAccountDetailsById(id: Long): Any?
}
