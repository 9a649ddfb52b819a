/*
 * Pairs a suspending authorize call that yields a String with a synchronous clearAuth call.
 */
package ru.telvoro.lanroria

interface IxberixActions {
    suspend fun authorize(): String
    fun clearAuth()
}
