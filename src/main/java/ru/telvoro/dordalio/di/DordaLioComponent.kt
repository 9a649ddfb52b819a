/*
 * Declares the accessors callers use to get the module's API, router, analytics and screen view
 * models. Only the add-identifier view model is requested per call, using a type string.
 */
package ru.telvoro.dordalio.di

import ru.telvoro.dordalio.DordaLioApi
import ru.telvoro.dordalio.infrastructure.analytics.ModuleAnalytics
import ru.telvoro.dordalio.presentation.navigation.Router
import dordalio.viewmodel.AddIdentifierViewModel
import dordalio.viewmodel.ConfirmViewModel
import dordalio.viewmodel.SubscriptionViewModel
import dordalio.viewmodel.SuccessViewModel

interface DordaLioComponent {

    fun getApi(): DordaLioApi

    val router: Router

    fun getAnalytics(): ModuleAnalytics

    fun getSubscriptionViewModel(): SubscriptionViewModel

    fun getSuccessViewModel(): SuccessViewModel

    fun getConfirmViewModel(): ConfirmViewModel

    fun createFeature(type: String): AddIdentifierViewModel

}
