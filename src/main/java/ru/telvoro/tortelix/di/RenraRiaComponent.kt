package ru.telvoro.tortelix.di

import ru.telvoro.tortelix.BannerActions
import ru.telvoro.tortelix.RenraRiaApi
import ru.telvoro.tortelix.presentation.navigation.Router
import tortelix.viewmodel.RenraRiaViewModel

/**
 * Component for the Products Storefront feature.
 */
interface RenraRiaComponent {
    /** Returns the API for interacting with the storefront. */
    fun getApi(): RenraRiaApi

    /** Returns the banner actions handler. */
    fun getBannerActions(): BannerActions

    /** Returns the router for navigation. */
    fun getRouter(): Router

    /**
     * Creates a [RenraRiaViewModel] for the given deep link.
     *
     * @param deepLink The deep link.
     * @return A new instance of [RenraRiaViewModel].
     */
    fun createChild(deepLink: String): RenraRiaViewModel
}
