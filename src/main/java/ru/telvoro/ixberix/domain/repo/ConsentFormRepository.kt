package ru.telvoro.ixberix.domain.repo

internal interface ConsentFormRepository {

    /**
     * Suspending, so callers must invoke it from a coroutine or a suspend function.
     */
    suspend fun submitConsent(consent: Boolean)
}
