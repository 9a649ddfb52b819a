/*
 * Declares a suspending contract that returns an AllSubscriptionsEntity for a nullable clientKey.
 */
package ru.telvoro.subscriptions.domain.interactor

import ru.telvoro.subscriptions.domain.entity.AllSubscriptionsEntity

interface GetSubscriptionsUseCase {
    suspend fun getSubscriptions(clientKey: String?): AllSubscriptionsEntity
}
