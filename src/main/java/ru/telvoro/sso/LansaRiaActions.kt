/*
 * Suspending LansaRia load returning an untyped nullable result, and a synchronous show.
 */
package ru.telvoro.sso

interface LansaRiaActions {
    suspend fun loadLansaRia(): Any?
    fun showLansaRia()
}
