/*
 * Synchronous show plus suspending load with an untyped nullable result.
 */
package ru.telvoro.sso

interface ProcurationCardActions {
    fun showProcurationCard()
    suspend fun loadProcurationCard(): Any?
}
