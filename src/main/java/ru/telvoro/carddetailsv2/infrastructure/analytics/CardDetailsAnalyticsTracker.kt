/*
 * Analytics contract for the card details screen where every method returns Unit, covering screen
 * open and close, per-card actions, status changes, clicks, failures, tooltips and session end.
 */
package ru.telvoro.carddetailsv2.infrastructure.analytics

import app.carddetails2.CardField
import app.carddetails2.CardScreenAction

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardStatus

interface CardDetailsAnalyticsTracker {
    fun trackScreenOpened()
    fun trackScreenClosed()
    fun trackCardOpened(card: Card)
    fun trackCardVisibilityChanged(card: Card, visible: Boolean)
    fun trackCardSettingChanged(card: Card, enabled: Boolean)
    fun trackCardBlocked(card: Card)
    fun trackCardUnblocked(card: Card)
    fun trackCardReissued(card: Card)
    fun trackCardClosed(card: Card)
    fun trackPinChanged(card: Card)
    fun trackStatusChanged(cardStatus: CardStatus)
    /**
     * The button is named by a plain string, so callers must keep names consistent to report the
     * same button.
     */
    fun trackButtonClick(button: String)
    /**
     * A failure is reported as a CardScreenAction plus a string code rather than an exception.
     */
    fun trackRequestFailed(action: CardScreenAction, code: String)
    fun trackTooltipShown(card: Card, tooltip: String)
    fun trackRequisitesOpened(card: Card)
    /**
     * Takes a CardField as its action, unlike trackRequestFailed, which takes a CardScreenAction.
     */
    fun trackUnblockFlow(card: Card, action: CardField)
    fun trackMelriRenOpened(card: Card)
    fun trackSessionEnded()
}
