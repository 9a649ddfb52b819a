/*
 * Declares the navigation and screen actions the main screen asks for without knowing how they are
 * done: search, URLs, pages, tabs, deep links, back, close, settings, loading, logout, deliveries
 * and all products.
 */
package ru.telvoro.mainv2.presentation.navigation

import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.activity.AllProductsActivity

interface Router {

    fun openSearch()
    fun openUrl(url: String)
    fun openPage(page: Int)
    fun openTab(tab: Int)
    fun navigateBack()
    fun openDeepLink(url: String)
    fun closeScreen()
    fun showSettings()
    fun setLoading(isLoading: Boolean)
    fun logout()
    fun showCardDeliveries(cardDelivery: MainViewState.CardDeliveryModel.MultipleCardsInDelivery)
    /**
     * Открыть экран всех продуктов
     */
    fun startAllProducts(activity: AllProductsActivity)
}
