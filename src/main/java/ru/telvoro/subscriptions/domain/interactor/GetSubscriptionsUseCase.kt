package ru.telvoro.subscriptions.domain.interactor

/**
 * Single-operation contract; being suspend, it can only be called from a coroutine.
 */
interface GetSubscriptionsUseCase {
    suspend fun getSubscriptions(filter: String)
}
