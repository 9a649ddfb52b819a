/*
 * Suspending load and update operations for appeals, plus a flow to observe them.
 */
package ru.telvoro.appeals.domain.repo

import kotlinx.coroutines.flow.Flow

internal interface AppealsRepository {

    /**
     * The Flow is star-projected, so callers get no element type from this signature.
     */
    fun observeAppeals(): Flow<*>

    suspend fun loadAppealsPage()

    suspend fun loadAppeal(id: String)

    suspend fun updateAppeal(id: String)
}
