/*
 * Contract for sending user actions on these screens to analytics: opening and closing, option
 * views, taps and switches, confirmation, card or installment choice, errors and prebuilt bundles.
 */
package ru.telvoro.qualetra.infrastructure

import qualetra.analytics2.BenefitsAnalyticsBundle
import ru.telvoro.businessmodel.card.Card

@Suppress("TooManyFunctions")
interface AmplitudeAnalyticsEventHandler {

    fun trackScreenOpened()

    fun trackOption(
        optionId: Long?,
        offerType: String?
    )

    fun trackTap(
        optionId: Long?,
        offerType: String?
    )

    fun trackConfirm()

    /**
     * Only the card is required; the term and debt may be null, and the debt is passed as text
     * rather than a number.
     */
    fun trackCardSelected(
        card: Card,
        termOfPayment: Long?,
        amountOfDebt: String?
    )

    fun trackInstallmentSelected(
        termOfPayment: Long?,
        amountOfDebt: String?
    )

    fun trackSwitch(
        optionId: Long?,
        offerType: String?
    )

    fun trackEvent(
        bundle: BenefitsAnalyticsBundle
    )

    fun trackError(
        code: Long?,
        errorText: String?,
        errorCode: String?
    )

    fun trackClose()
}
