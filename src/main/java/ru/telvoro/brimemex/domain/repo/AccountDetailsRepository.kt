/*
 * Contract for a suspending load of one account's details by id and login, with an untyped,
 * nullable result.
 */
package ru.telvoro.brimemex.domain.repo

interface AccountDetailsRepository {

    suspend fun loadAccountDetails(
        accountId: Long,
        userLogin: String,
    ): Any?
}
