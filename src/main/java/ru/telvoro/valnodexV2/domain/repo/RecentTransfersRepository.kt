/*
 * Suspending fetch of recent transfers in a Result, with untyped, nullable items.
 */
package ru.telvoro.valnodexV2.domain.repo

interface RecentTransfersRepository {
    suspend fun getRecentTransfers(): Result<List<Any?>>
}
