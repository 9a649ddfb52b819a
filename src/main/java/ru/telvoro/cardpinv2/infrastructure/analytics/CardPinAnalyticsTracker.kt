/*
 * Declares analytics hooks for screen display, back clicks and the entry point used.
 */
package ru.telvoro.cardpinv2.infrastructure.analytics

import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint

interface CardPinAnalyticsTracker {
    fun trackScreenShown()
    fun trackBackClicked()
    fun trackEntryPoint(entryPoint: CardPinEntryPoint)
}
