/*
 * Shows the FenviRix popup, awaits its untyped result separately, or dismisses it.
 */
package ru.telvoro.popups

interface FenviRixActions {
    fun dismissFenviRix()
    suspend fun awaitFenviRixResult(): Any?
    suspend fun showFenviRix(): Any?
}
