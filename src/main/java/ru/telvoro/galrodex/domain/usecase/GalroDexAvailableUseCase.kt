package ru.telvoro.galrodex.domain.usecase

import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable

interface GalroDexAvailableUseCase {

    /**
     * Fetches the subscription availability and returns it.
     */
    suspend fun checkAvailable(): SubscriptionAvailable
}
