/*
 * Groups the tracking calls for this flow: screen views, generic events, errors, a completed
 * transfer, currency changes, cancel, confirm, step numbers and button clicks.
 */
package ru.telvoro.c2cv2.infrastructure.analytics

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.domain.entity.CardEntity

interface TransferAmplitudeAnalyticsEventHandler {
    fun trackScreen(screenName: String)
    fun trackEvent(category: String, action: String)
    fun trackError(message: String)
    /**
     * The commission is nullable while the amount is not, so a transfer can be reported without a
     * commission value.
     */
    fun trackTransfer(
        isC2Corg: Boolean,
        sourceCurrency: Currency.Name,
        targetCurrency: Currency.Name,
        sourceCard: CardEntity,
        targetCard: CardEntity,
        amount: Double,
        commission: Double?,
        description: String,
    )

    /**
     * Either currency may be null, so a change can be reported before both sides are known.
     */
    fun trackCurrencyChange(sourceCurrency: Currency.Name?, targetCurrency: Currency.Name?)
    fun trackCancel()
    fun trackConfirm()
    fun trackStep(step: Int)
    fun trackButtonClick(buttonText: String)
}
