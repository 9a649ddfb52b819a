/*
 * Component that exposes the feature's entry API, router, analytics, filters interactor, the
 * products view model and four filter view models. Each getter hands out a ready-built object.
 */
package ru.telvoro.rcapitalstorefrontv2.di

import app.filters2.FiltersViewModel
import periodfilter.PeriodFilterViewModel
import ru.telvoro.rcapitalstorefrontv2.DordeLiaApi
import ru.telvoro.rcapitalstorefrontv2.domain.interactor.FiltersInteractor
import ru.telvoro.rcapitalstorefrontv2.infrastructure.analytics.DordeLiaAnalytics
import ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Router
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel
import filters.sortviewmodel.SortViewModel
import app.altano.SumFilterViewModel

interface DordeLiaComponent {

    fun getApi(): DordeLiaApi

    fun getRouter(): Router

    fun getProductsViewModelFactory(): ProductsViewModel

    fun getFiltersInteractor(): FiltersInteractor

    /**
     * Go by the return types here: these four getters yield the filter, sort, sum and period view
     * models.
     */
    fun getConfigActions(): FiltersViewModel

    fun getNetworkActions(): SortViewModel

    fun getAmplitudeActions(): SumFilterViewModel

    fun getAnalytics(): DordeLiaAnalytics

    fun getDetailsActions(): PeriodFilterViewModel

}
