package ru.telvoro.galrodex.domain.usecase

interface GalroDexAvailableUseCase {

    /**
     * Takes no parameters and returns nothing, so the caller gets no outcome.
     */
    suspend fun checkSubscriptionAvailable()
}
