/*
 * Lists the providers the ValnoDex module needs from its host, covering limits, validation,
 * templates, contacts, recognition, success, settings, widgets, config, routing and analytics.
 */
package ru.telvoro.valnodexV2

import providers.ActionsProvider
import providers.AmountValidator
import providers.AnalyticsProvider
import providers.WidgetProvider

interface ValnoDexDependencies {

    /**
     * Ten of the thirteen providers share the ActionsProvider type. Only the amount validator,
     * widget and analytics providers have their own types.
     */
    val limitsProvider: ActionsProvider
    val phoneValidator: ActionsProvider

    val amountValidator: AmountValidator

    val templatesProvider: ActionsProvider

    val contactsProvider: ActionsProvider

    val recognizeProvider: ActionsProvider

    val successProvider: ActionsProvider

    val settingsProvider: ActionsProvider

    val widgetProvider: WidgetProvider

    val secondWidgetProvider: ActionsProvider

    val configProvider: ActionsProvider

    val routerProvider: ActionsProvider

    val analyticsProvider: AnalyticsProvider

}
