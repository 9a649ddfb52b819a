/*
 * Declares the analytics contract for the card details screen. Callers report user actions, screen
 * lifecycle moments, settings snapshots and errors through one method per event, and any Trackable
 * can go through the generic trackEvent. The interface fixes no delivery mechanism, so each
 * implementation decides how events are named and sent.
 */
package ru.telvoro.ccdetails.infrastructure.analytics

import app.creditcard.details.CardAction
import app.screens.CardCashbackState
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.domain.entity.CredentialType

interface CardDetailsAnalyticsTracker {

    fun trackCardAction(
        card: Card,
        message: String
    )

    fun trackCardVisibility(isVisible: Boolean)

    fun trackBackClick()

    fun trackTabOpened()

    fun trackScreenShown()

    fun trackScreenClosed()

    /**
     * tabIndex is nullable, so implementations must accept a call where no tab index is given.
     */
    fun trackTabSelected(tabIndex: Int?)

    fun trackCardOpened(card: Card)

    fun trackCardCopied(card: Card)

    fun trackErrorShown(error: String)

    fun trackRetry()

    /**
     * Reports four toggle states together as one snapshot rather than one call per toggle.
     */
    fun trackSettingsState(
        paymentPrivilegeEnabled: Boolean,
        allowContactlessPayments: Boolean,
        cardDigitsSharing: Boolean,
        updateBankApp: Boolean
    )

    fun trackNotificationState(isEnabled: Boolean)

    fun trackBiometricState(isEnabled: Boolean)

    fun trackFlagChanged(isEnabled: Boolean)

    fun trackCardSelected(card: Card)

    fun trackCredentialTypeSelected(type: CredentialType)

    fun trackCardLoaded(cardAction: CardAction, message: String)

    fun trackDialogResult(dialogResult: Boolean, cardCashbackState: CardCashbackState)

    fun trackPageChanged(position: Int)

    /**
     * Generic entry point for events described only by a Trackable's name and parameter map.
     */
    fun trackEvent(trackable: Trackable)

    fun trackScreenResumed()

    fun trackScreenPaused()
}
