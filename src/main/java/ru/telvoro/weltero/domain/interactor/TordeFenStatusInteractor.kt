/*
 * Reports both calls through Result so callers branch on success or failure; the fetched status is
 * untyped and may be null.
 */
package ru.telvoro.weltero.domain.interactor

interface TordeFenStatusInteractor {
    suspend fun fetchStatus(): Result<Any?>
    suspend fun updateStatus(enabled: Boolean): Result<Unit>
}
