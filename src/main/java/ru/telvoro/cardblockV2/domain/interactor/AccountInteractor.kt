/*
 * Suspending contract that fetches an account page by numeric id.
 */
package ru.telvoro.cardblockV2.domain.interactor

interface AccountInteractor {
    suspend fun fetchAccountPage(accountId: Long): Any
}
