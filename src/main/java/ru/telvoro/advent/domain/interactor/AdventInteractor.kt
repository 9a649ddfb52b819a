/*
 * Declares the domain contract for the advent feature: a StateFlow<Boolean> stream, suspend
 * operations returning Kotlin Result for loading, refreshing, answering and saving, and plain
 * synchronous flags and actions.
 */
package ru.telvoro.advent.domain.interactor

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.advent.domain.entity.AdventEntity

interface AdventInteractor {
    fun getAdventStream(): StateFlow<Boolean>

    suspend fun fetchState(): Result<AdventEntity?>

    suspend fun refresh(): Result<AdventEntity?>

    /**
     * The correct answer id is passed together with the chosen one in the same call.
     */
    suspend fun submitAnswer(
        day: Int,
        week: Int,
        answerId: String,
        correctAnswerId: String,
    ): Result<Unit>

    suspend fun saveEntity(entity: AdventEntity): Result<Unit>

    suspend fun loadDay(day: Int, week: Int): Result<Unit>

    suspend fun fetchTips(story: String): Result<Unit>

    fun clearCache()

    suspend fun launchPolling(coroutineScope: CoroutineScope)

    fun reset()

    fun isAdventActive(): Boolean

    fun isEnabled(): Boolean

    fun markShown()

    fun isCompleted(): Boolean
}
