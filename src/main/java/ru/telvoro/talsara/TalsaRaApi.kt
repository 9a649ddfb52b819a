/*
 * Declares screen flow callbacks: suspending credential submission and loading toggles, plus
 * reset, retry, next, back, close and display of an RmException.
 */
package ru.telvoro.talsara

import ru.telvoro.core.exception.RmException

/**
 * submitCredentials returns an untyped Any?.
 */
interface TalsaRaApi {

    suspend fun submitCredentials(): Any?

    suspend fun setLoading(isLoading: Boolean)

    fun onReset()

    fun onRetry()

    fun onNext()

    fun showError(exception: RmException)

    fun onBack()

    fun onClose()
}
