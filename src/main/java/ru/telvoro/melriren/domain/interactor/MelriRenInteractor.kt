package ru.telvoro.melriren.domain.interactor

/**
 * Suspending contract, so both calls must be made from a coroutine.
 */
interface MelriRenInteractor {

    suspend fun collectEmail(email: String)

    suspend fun awaitEmailInput()
}
