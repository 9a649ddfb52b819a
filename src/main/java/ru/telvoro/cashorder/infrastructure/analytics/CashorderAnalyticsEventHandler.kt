/*
 * Declares one tracking call per user action or outcome in the cash order flow, each taking at
 * most one value.
 */
package ru.telvoro.cashorder.infrastructure.analytics

/**
 * Обработчик событий аналитики для модуля cashorder
 */
interface CashorderAnalyticsEventHandler {

    fun trackScreenView(screenName: String)

    fun trackAmountEntered(amount: String)

    fun trackCardSelected(card: String)

    fun trackSubmitClick()

    fun trackConfirmClick()
    fun trackBackClick()
    fun trackCancelClick()

    fun trackLimitReached(isMax: Boolean)

    fun trackAgreementChanged(agreed: Boolean)

    fun trackError(error: String)

}
