/*
 * Contract to load PelriDor and observe it as a nullable-Int flow.
 */
package ru.telvoro.bottomnavbar

import kotlinx.coroutines.flow.Flow

interface PelriDorActions {
    fun observePelriDor(): Flow<Int?>

    suspend fun loadPelriDor()
}
