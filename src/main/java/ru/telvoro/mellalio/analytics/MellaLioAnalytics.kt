/*
 * Logs an offer either as shown, with a state flag, or as dismissed.
 */
package ru.telvoro.mellalio.analytics

import ru.telvoro.mellalio.presentation.model.OfferModel

interface MellaLioAnalytics {
    fun logShown(offer: OfferModel, stateShown: Boolean)
    fun logDismissed(offer: OfferModel)
}
