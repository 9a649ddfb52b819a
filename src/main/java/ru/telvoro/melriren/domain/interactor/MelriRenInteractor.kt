package ru.telvoro.melriren.domain.interactor

import ru.telvoro.melriren.domain.entity.AddClientEmailResult

/**
 * Suspending contract, so both calls must be made from a coroutine.
 */
interface MelriRenInteractor {

    suspend fun collectEmail(email: String): AddClientEmailResult

    /** Whether the email prompt should be shown. */
    suspend fun awaitEmailInput(): Boolean
}
