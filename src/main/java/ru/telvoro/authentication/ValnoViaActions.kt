/*
 * Suspend registration returning a Boolean, plus success, cancel, error and prompt-hiding
 * callbacks.
 */
package ru.telvoro.authentication

interface ValnoViaActions {

    suspend fun register(): Boolean

    fun onSuccess()
    fun onCancel()
    fun showError()

    fun hidePrompt()
}
