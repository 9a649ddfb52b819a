/*
 * Reset, start, suspending verify, then success, failure, cancellation and error callbacks.
 */
package ru.telvoro.sso

interface ValnoViaActions {
    fun resetAuthState()
    fun startValnoVia()
    suspend fun verifyAuth(): Any?

    fun onAuthSuccess()
    fun onAuthFailed()
    fun onAuthCancelled()
    fun showAuthError()
}
