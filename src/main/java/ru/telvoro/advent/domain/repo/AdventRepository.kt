/*
 * Declares the data-layer contract for advent content; every call suspends and returns a Kotlin
 * Result, and the two fetch calls may succeed with null.
 */
package ru.telvoro.advent.domain.repo

import ru.telvoro.advent.domain.entity.AdventEntity

interface AdventRepository {
    suspend fun fetchAll(): Result<AdventEntity?>

    suspend fun fetchByStoryId(storyId: String): Result<AdventEntity?>

    /**
     * A successful day load always carries a non-null entity.
     */
    suspend fun loadDayRemote(day: Int, week: Int): Result<AdventEntity>

    suspend fun saveEntityRemote(entity: AdventEntity): Result<Unit>

    suspend fun submitAnswerRemote(
        day: Int,
        week: Int,
        answerId: String,
        correctAnswerId: String,
    ): Result<Unit>

    suspend fun updateTime(timer: Double, localized: Boolean): Result<Unit>

    suspend fun fetchTips(): Result<List<String>>
}
