/*
 * Declares the navigation actions the payment-providers screens can ask for, from going back or
 * closing to opening URLs, payment forms, provider lists and unavailability notices.
 */
package ru.telvoro.paymentproviders.presentation.navigation

import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.paymentproviders.presentation.ui.activity.PaymentProvidersActivity

interface Router {

    fun goBack()

    fun openUrl(url: String)

    fun close()

    fun openHome()

    fun openProviderList()

    fun openPayment(typeId: Int, id: Long?, title: String)

    fun openPaymentById(id: Long, title: String)

    fun openProviders(params: PaymentProvidersScreenParams)

    /**
     * PaymentProvidersActivity calls this with itself from getVisibleAction, which hands the
     * implementation its current host.
     */
    fun openActivity(activity: PaymentProvidersActivity)

    fun showUnavailability(
        unavailability: PaymentProviderUnavailability,
        onClose: () -> Unit
    )
}
