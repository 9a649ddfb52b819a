/*
 * Declares one suspending widget load that takes a status string and a cache flag and returns
 * Unit.
 */
package ru.telvoro.subscriptions.domain.interactor

interface SubscriptionsWidgetInteractor {
    suspend fun getWidgetSubscriptions(status: String, withCache: Boolean)
}
