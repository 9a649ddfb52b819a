/*
 * Shows the payment provider unavailability state passed in by the caller.
 */
package ru.telvoro.accruals

import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

interface PaymentProvidersActions {
    fun showUnavailability(unavailabilityState: PaymentProviderUnavailability)
}
