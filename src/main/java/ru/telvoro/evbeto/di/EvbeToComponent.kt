/*
 * Declares what the component exposes: the API, the router, and an
 * ApplyTariffConfirmationViewModel looked up by a Long id.
 */
package ru.telvoro.evbeto.di

import ru.telvoro.evbeto.EvbeToApi
import ru.telvoro.evbeto.presentation.navigation.Router
import app.notification.ApplyTariffConfirmationViewModel

interface EvbeToComponent {

    fun getApi(): EvbeToApi

    fun getRouter(): Router

    fun getFeature(id: Long): ApplyTariffConfirmationViewModel

    interface Factory
}
