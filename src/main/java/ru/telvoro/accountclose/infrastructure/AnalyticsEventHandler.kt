/*
 * Analytics sink for the account-close flow. It takes generic named events and has tracking hooks
 * for screen opening, the account, card id lists and routing type. Each list and route parameter
 * accepts null.
 */
package ru.telvoro.accountclose.infrastructure

import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.businessmodel.account.Account

interface AnalyticsEventHandler {
    fun sendEvent(eventName: String, params: Map<String, Any?>)

    /**
     * This overload passes an empty parameter map, so implementers only need to provide the
     * two-argument form.
     */
    fun sendEvent(eventName: String) {
        sendEvent(eventName, emptyMap())
    }

    fun trackScreenOpened()
    fun trackAccount(account: Account)
    fun trackCardsWithRoute(cards: List<Long>?, routingType: RoutingType?)
    fun trackClosingCards(closingCards: List<Long>?, routingType: RoutingType?)
    fun trackRoute(routingType: RoutingType?)
}
