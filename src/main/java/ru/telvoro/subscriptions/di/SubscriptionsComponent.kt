/*
 * Dependency interface exposing the subscriptions API, a router, and three factory methods that
 * each build a view model. Each factory takes the identifiers that view model needs as arguments,
 * so the caller must have them before creating the flow.
 */
package ru.telvoro.subscriptions.di

import ru.telvoro.subscriptions.SubscriptionsApi
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.presentation.navigation.Router
import app.core.mvvm.SbpLinkViewModel
import core.state.SubscriptionDetailsViewModel
import subscriptions.presentation.SubscriptionsViewModel

interface SubscriptionsComponent {
    fun getSubscriptionsApi(): SubscriptionsApi

    val router: Router

    /**
     * Takes an already built SbpLinkEntity together with the account id instead of looking the
     * link up itself.
     */
    fun createSbpLinkFlow(sbpLink: SbpLinkEntity, accountId: String): SbpLinkViewModel

    fun createSubscriptionFlow(
        serviceId: Long,
        accountId: String,
        paymentId: String,
    ): SubscriptionDetailsViewModel

    fun createUnlinkFlow(qrcId: String): SubscriptionsViewModel
}
