/*
 * Declares what a dependency container exposes for this module: the API, formatting, navigation
 * and action helpers, and view models for orders, order details, order creation, limit-order time
 * and events. Most accessors take no arguments; four take a screen argument and return a view
 * model for that input. The interface only declares the accessors, so how and when each object is
 * built or shared is left to an implementation.
 */
package ru.telvoro.brinenor.di

import app.actions.holder.AppActionsHolder
import app.brinenor.OrderCreateDependencies
import app.brinenor.OrderDetailsItemsBuilder
import app.holder.MoneyFormatter
import broker.OrderCreateViewModel
import broker.OrderDetailsViewModel
import broker.OrdersViewModel
import broker.CylaFenOrderDetailsViewModel
import broker.EventsViewModel
import brinenor.limitorder.LimitOrderTimeViewModel
import url.UrlBuilder

import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.brinenor.BrokerAppErrorLogActions
import ru.telvoro.brinenor.BrineNorApi
import ru.telvoro.brinenor.MessagesActions
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams

interface BrineNorComponent {

    fun getApi(): BrineNorApi

    fun getConfig(): MoneyFormatter

    fun getOrdersRepository(): OrdersViewModel

    /**
     * Returns the details view model for the given params, so callers pick the order by what they
     * put in the params.
     */
    fun getOrderDetailsFeature(params: OrderDetailsParams): OrderDetailsViewModel

    fun getOrderListFeature(): LimitOrderTimeViewModel

    fun getMessagesActions(): MessagesActions

    fun getOrderCreateFeature(params: OrderCreateParams): OrderCreateViewModel

    /**
     * Selects by a plain order number string rather than a params object, and returns a different
     * details view model type than getOrderDetailsFeature.
     */
    fun getOrderByNumber(number: String): CylaFenOrderDetailsViewModel

    fun getErrorLogActions(): BrokerAppErrorLogActions

    fun getCommonDependencies(): AppActionsHolder

    fun getDateFormatter(): OrderCreateDependencies

    fun getCurrencyFormatter(): OrderDetailsItemsBuilder

    fun getNavigation(): UrlBuilder

    /**
     * The EventsTab argument is the only input, choosing which tab's events view model is
     * returned.
     */
    fun getEventsFeature(tab: EventsTab): EventsViewModel
}
