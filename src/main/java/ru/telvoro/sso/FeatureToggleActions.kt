/*
 * Suspending toggle fetch with an untyped nullable result, plus a synchronous clear.
 */
package ru.telvoro.sso

interface FeatureToggleActions {
    suspend fun fetchFeatureToggles(): Any?
    fun clear()
}
