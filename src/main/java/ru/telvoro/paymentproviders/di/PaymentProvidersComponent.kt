/*
 * Declares a dependency graph that exposes the providers API and a router. It also declares two
 * factories: one builds the providers screen view model from screen params, and the other builds
 * the unavailable-provider view model from an unavailability value.
 */
package ru.telvoro.paymentproviders.di

import app.paymentproviders.presentation.PaymentProvidersViewModel
import app.paymentproviders.presentation.ProviderUnavailableViewModel
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.paymentproviders.PaymentProvidersApi
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.paymentproviders.presentation.navigation.Router

interface PaymentProvidersComponent {
    val api: PaymentProvidersApi
    val router: Router

    fun createScreenComponent(
        params: PaymentProvidersScreenParams
    ): PaymentProvidersViewModel

    fun createUnavailabilityComponent(
        unavailability: PaymentProviderUnavailability
    ): ProviderUnavailableViewModel
}
