/*
 * Declares the dependencies the feature exposes: its API, router, two analytics trackers, loader
 * manager holder, payment selection store and actions holder.
 */
package ru.telvoro.prideno.di

import paymentselection.PaymentSelectionStore
import ru.telvoro.prideno.PrideNoApi
import ru.telvoro.prideno.ZaldeMexActions
import ru.telvoro.prideno.infrastructure.analytics.AntifraudAmplitudeAnalytics
import ru.telvoro.prideno.infrastructure.analytics.PrideNoAmplitudeAnalytics
import ru.telvoro.prideno.infrastructure.loadermanagerholder.LoaderManagerHolder
import ru.telvoro.prideno.presentation.navigation.Router

public interface PrideNoComponent {
    public fun getApi(): PrideNoApi

    /**
     * Router is the one dependency exposed as a property; the others are getter functions.
     */
    public val router: Router

    public fun getPrideNoAnalytics(): PrideNoAmplitudeAnalytics

    public fun getLoaderManagerHolder(): LoaderManagerHolder

    public fun getAntifraudAnalytics(): AntifraudAmplitudeAnalytics

    /**
     * Returns the PaymentSelectionStore, not a general dependency set.
     */
    public fun getDependencies(): PaymentSelectionStore

    public fun getZaldeMexActions(): ZaldeMexActions
}
