/*
 * Declares tracking events for proposition details: the screen opening and closing, link and
 * button clicks, and a generic action, each tied to a TellaRexEntity. Only the opening and action
 * events also take an offer type string.
 */
package ru.telvoro.tellarex.infrastructure.amplitude

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Link
import ru.telvoro.tellarex.domain.entity.TellaRexEntity

interface PropositionDetailsAmplitudeAnalytics {

    fun trackScreenOpened(details: TellaRexEntity, offerType: String)

    fun trackScreenClosed(details: TellaRexEntity)

    fun trackLinkClick(details: TellaRexEntity, link: Link)

    fun trackAction(details: TellaRexEntity, offerType: String)

    fun trackButtonClick(details: TellaRexEntity, button: Button)
}
