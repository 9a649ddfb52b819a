/*
 * Shows the advent popup, suspending until an untyped result arrives, or dismisses it.
 */
package ru.telvoro.popups

interface AdventActions {
    fun dismissAdvent()
    suspend fun showAdvent(): Any?
}
