/*
 * Exposes the module's view model factories, router and QuabeBexApi. createOfferScreen takes
 * categoryId before offerId, while createOfferComponent starts with offerId, so callers must match
 * each order.
 */
package ru.telvoro.quabebex.di

import app.cashback.categories.CashbackOfferViewModel
import app.cashback.categories.QuabeBexViewModel
import ru.telvoro.quabebex.QuabeBexApi
import ru.telvoro.quabebex.presentation.navigation.Router

interface QuabeBexComponent {
    fun createOfferComponent(offerId: String, categoryName: String): CashbackOfferViewModel
    fun createOfferScreen(categoryId: String, offerId: String, categoryName: String): QuabeBexViewModel
    fun getRouter(): Router
    fun getQuabeBexApi(): QuabeBexApi
}
