/*
 * Declares a dependency-injection contract that hands out shared services (API, router, resources,
 * configuration actions, feature state) and builds view models, some of them from caller-supplied
 * arguments.
 */
package ru.telvoro.calvaro.di

import app.api4.DelegatingAdapter
import app.cache.key.JalmeRenContentImpl
import renrenia.RenreNiaDetailsViewModel
import renrenia.RenreNiaWidgetViewModel
import renrenia.IiaGarneNixDetailsViewModel
import renrenia.IiaGarneNixViewModel
import renrenia.JalmeRenViewModel
import ru.telvoro.calvaro.ConfigActions
import ru.telvoro.calvaro.CalvaRoApi
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.presentation.model.RenreNiaParams
import ru.telvoro.calvaro.presentation.navigation.Router

interface CalvaRoComponent {
    fun api() : CalvaRoApi
    fun router(): Router
    fun resources(): DelegatingAdapter
    /**
     * All four arguments are non-null strings or a product type, so the caller must know the
     * product and its guids before asking for this view model.
     */
    fun productDetails(productType: ProductType, productInstrumentGuid: String, parentGuid: String, successSendEvent: String): JalmeRenViewModel
    fun navigation(): IiaGarneNixDetailsViewModel
    fun configActions(): ConfigActions

    fun featureState(): JalmeRenContentImpl

    fun renreNia(excessParams: RenreNiaParams): RenreNiaDetailsViewModel

    fun analytics(): IiaGarneNixViewModel

    fun solteTo(headerContent: String, instrumentHeaderContent: String): RenreNiaWidgetViewModel
}
