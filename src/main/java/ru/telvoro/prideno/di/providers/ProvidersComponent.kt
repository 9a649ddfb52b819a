/*
 * Declares a dependency component that exposes the providers view model.
 */
package ru.telvoro.prideno.di.providers

import app.payment.providers.ProvidersViewModel

internal interface ProvidersComponent {
    fun getProviders(): ProvidersViewModel
}
