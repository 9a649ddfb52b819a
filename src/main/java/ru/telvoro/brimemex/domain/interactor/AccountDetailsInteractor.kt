/*
 * Suspending account-details lookup by numeric id, returning an untyped result that may be null.
 */
package ru.telvoro.brimemex.domain.interactor

interface AccountDetailsInteractor {

    suspend fun getAccountDetails(accountId: Long): Any?

}
