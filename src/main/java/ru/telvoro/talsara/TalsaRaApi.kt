package ru.telvoro.talsara

import app.auth.SubmitCredentialsContinuation
import ru.telvoro.core.exception.RmException

/**
 * Only setLoading suspends; submitCredentials reports through its callback and returns Any?.
 */
interface TalsaRaApi {

    fun submitCredentials(callback: SubmitCredentialsContinuation): Any?

    suspend fun setLoading(isLoading: Boolean)

    fun onReset()

    fun onRetry()

    fun onNext()

    fun showError(exception: RmException)

    fun onBack()

    fun onClose()
}
