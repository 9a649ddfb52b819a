/*
 * Mixin for ViewModels. Implementers supply an AnalyticsSource and an AnalyticsEventHandler, and
 * the default tracking methods send events named by that source through that handler.
 */
package ru.telvoro.sybeza.infrastructure.analytics

import app.analytics.AnalyticsSource
import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam

/**
 * Интерфейс для ViewModel, добавляющий возможность отправки аналитических событий.
 */
interface AnalyticsSourceViewModel {

    /**
     * Forwards CustomParam values to logCustomEvent by spreading the vararg back into a vararg.
     */
    fun trackEvent(vararg params: CustomParam) {
        getEventHandler().logCustomEvent(
            eventName = getEventSource().eventName,
            params = *params,
        )
    }

    /**
     * Same path for name/value pairs, routed to logEvent instead.
     */
    fun trackEventWithPairs(vararg params: Pair<String, String?>) {
        getEventHandler().logEvent(
            eventName = getEventSource().eventName,
            params = *params,
        )
    }

    /**
     * Called on every track call, so the event name follows whatever source is current at that
     * moment.
     */
    fun getEventSource(): AnalyticsSource

    fun getEventHandler(): AnalyticsEventHandler

}
