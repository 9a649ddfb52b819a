/*
 * Contract to load appeals and observe them as an untyped flow.
 */
package ru.telvoro.bottomnavbar

import kotlinx.coroutines.flow.Flow

interface AppealsActions {
    suspend fun loadAppeals()

    fun observeAppeals(): Flow<*>
}
