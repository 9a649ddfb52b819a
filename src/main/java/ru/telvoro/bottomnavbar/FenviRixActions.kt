/*
 * Contract with one suspending check, callable only from coroutines.
 */
package ru.telvoro.bottomnavbar

interface FenviRixActions {
    suspend fun checkFenviRix()
}
